@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

class StateLambda(val holder: TextLinkScope?, val callback: ((TextLayoutResult) -> Unit)?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val e = p1 as TextLayoutResult
                val s = holder
                // holder and callback may each be null and are skipped independently. The holder's
                // value is set before callback sees e.
                if (s != null) s.layoutResultState.value = e
                val f = callback
                if (f != null) f.invoke(e)
            }
            else -> {
                // Non-zero kinds need a non-null holder. Each call appends callback, which may be
                // null, to holder.annotatorList.
                val s = holder!!
                val list = s.annotatorList
                val invoke = callback
                list.add(invoke)
                // This branch returns an AnnotatorRemoval instead of Unit.
                return AnnotatorRemoval(1, s, invoke)
            }
        }
        return Unit
    }
}
