@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import app.ui.compose.z2_2
import kotlin.jvm.internal.Intrinsics
import h2.*
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 both return false for a null holder and otherwise delegate to kind 2.
 */
class CheckLambda(val holder: z2_2?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val scope = holder
                return if (scope != null) CheckLambda(scope, 2).invoke() as Boolean else false
            }
            1 -> {
                val scope = holder
                return if (scope != null) CheckLambda(scope, 2).invoke() as Boolean else false
            }
        }
        // Kind 2, and any other kind, needs a non-null holder. It compares holder.c with layoutResult.a.a,
        // which is null when b holds null.
        val scope = holder as z2_2
        val text: Any? = scope.c
        val layoutResult = scope.b.value as h2.e0_2?
        val areEqual = Intrinsics.areEqual(text, layoutResult?.a?.a)
        return areEqual
    }
}
