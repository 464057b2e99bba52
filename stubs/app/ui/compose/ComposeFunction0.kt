// Binds the decompiled name app.ui.compose.ComposeFunction0 to kotlin.jvm.functions.Function0.
package app.ui.compose

typealias ComposeFunction0 = () -> Any?
