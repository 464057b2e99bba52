// Binds the decompiled name h2.f to ui-text's AnnotatedString.
package h2

typealias f = androidx.compose.ui.text.AnnotatedString
