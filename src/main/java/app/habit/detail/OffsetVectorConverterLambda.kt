/*
 * Converts between Offset and AnimationVector2D in either direction, chosen by arg, so two
 * instances can serve as the forward and backward halves of a two-dimensional converter. The
 * companion keeps one shared instance per direction plus one that yields Unit.
 */
package app.habit.detail

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

// arity is the function's arity, arg selects the conversion
class OffsetVectorConverterLambda(arity: Int, private val arg: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (arg) {
            0 -> {
                val packed = value as Offset
                // An unspecified offset becomes UnspecifiedAnimationVector2D rather than a vector.
                if (packed.isSpecified) AnimationVector2D(packed.x, packed.y) else UnspecifiedAnimationVector2D
            }
            1 -> {
                // v1 is read as x and v2 as y, the same order the forward case writes them, so a
                // specified offset survives a round trip.
                val pair = value as AnimationVector2D
                Offset(pair.v1, pair.v2)
            }
            else -> Unit
        }
    }

    /**
     * These three instances cover every arg handled; any arg other than 0 or 1 returns Unit
     * whatever the input.
     */
    companion object {
        @JvmField
        val toVectorConverter: OffsetVectorConverterLambda = OffsetVectorConverterLambda(1, 0)

        @JvmField
        val toOffsetConverter: OffsetVectorConverterLambda = OffsetVectorConverterLambda(1, 1)

        @JvmField
        val unitConverter: OffsetVectorConverterLambda = OffsetVectorConverterLambda(1, 2)
    }
}
