// Reaches foundation's SelectionMagnifierKt (internal): the UnspecifiedSafeOffsetVectorConverter, and the OffsetDisplacementThreshold packed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.ui.geometry.Offset

object SelectionMagnifierCalls {
    /** Stand-in: the static ComposableLambda kind 2 (reached by no job) reads; it holds nothing. */
    @JvmField
    val placeholder: Any? = null

    @JvmStatic
    val unspecifiedSafeOffsetVectorConverter: TwoWayConverter<Offset, AnimationVector2D> get() = UnspecifiedSafeOffsetVectorConverter

    @JvmStatic
    val offsetDisplacementThreshold: Long get() = OffsetDisplacementThreshold.packedValue
}
