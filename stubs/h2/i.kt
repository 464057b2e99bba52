// Binds the decompiled name h2.i to Compose's LinkAnnotation.Clickable.
package h2

typealias i = androidx.compose.ui.text.LinkAnnotation.Clickable
