// Binds the decompiled name functions.ComposeFunction0 to kotlin.jvm.functions.Function0.
package functions

interface ComposeFunction0 : () -> Any?
