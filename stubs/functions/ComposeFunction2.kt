// Binds the decompiled name functions.ComposeFunction2 to kotlin.jvm.functions.Function2.
package functions

interface ComposeFunction2 : (Any?, Any?) -> Any?
