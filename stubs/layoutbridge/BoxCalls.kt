// Binds layoutbridge.BoxCalls to foundation-layout's BoxKt (e = the Box measure policy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxCalls {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
