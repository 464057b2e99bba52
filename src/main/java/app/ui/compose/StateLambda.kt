@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

class StateLambda(val holder: TextLinkScope?, val callback: ((TextLayoutResult) -> Unit)?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutResult = result as TextLayoutResult
                val scope = holder
                // holder and callback may each be null and are skipped independently. The holder's
                // value is set before callback sees layoutResult.
                if (scope != null) scope.layoutResultState.value = layoutResult
                val onLayout = callback
                if (onLayout != null) onLayout.invoke(layoutResult)
            }
            else -> {
                // Non-zero kinds need a non-null holder. Each call appends callback, which may be
                // null, to holder.annotatorList.
                val scope = holder!!
                val list = scope.annotatorList
                val annotator = callback
                list.add(annotator)
                // This branch returns an AnnotatorRemoval instead of Unit.
                return AnnotatorRemoval(1, scope, annotator)
            }
        }
        return Unit
    }
}
