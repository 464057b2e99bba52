// Binds the decompiled name g0.f0_2 to foundation's SelectionMagnifierKt (b = UnspecifiedSafeOffsetVectorConverter, c = OffsetDisplacementThreshold packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.ui.geometry.Offset

object f0_2 {
    /** Stand-in: the static ComposableLambda kind 2 (reached by no job) reads; it holds nothing. */
    @JvmField
    val a: Any? = null

    @JvmStatic
    val b: TwoWayConverter<Offset, AnimationVector2D> get() = UnspecifiedSafeOffsetVectorConverter

    @JvmStatic
    val c: Long get() = OffsetDisplacementThreshold.packedValue
}
