@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import app.ui.compose.i2_2
import app.ui.compose.z2_2
import kotlin.jvm.internal.Lambda

class StateLambda(val holder: z2_2?, val callback: ((h2.e0_2) -> Unit)?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutResult = p1 as h2.e0_2
                val scope = holder
                // holder and callback may each be null and are skipped independently. The holder's
                // value is set before callback sees layoutResult.
                if (scope != null) scope.b.value = layoutResult
                val onLayout = callback
                if (onLayout != null) onLayout.invoke(layoutResult)
            }
            else -> {
                // Non-zero kinds need a non-null holder. Each call appends callback, which may be
                // null, to holder.d.
                val scope = holder!!
                val list = scope.d
                val annotator = callback
                list.add(annotator)
                // This branch returns an i2_2 instead of Unit.
                return i2_2(1, scope, annotator)
            }
        }
        return Unit
    }
}
