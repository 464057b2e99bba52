// Binds layoutbridge.BoxCalls to foundation-layout's BoxKt (boxMeasurePolicy = the Box measure policy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxCalls {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
