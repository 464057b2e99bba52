// Binds the decompiled name app.ui.compose.ComposeFunction1 to kotlin.jvm.functions.Function1.
package app.ui.compose

typealias ComposeFunction1 = (Any?) -> Any?
