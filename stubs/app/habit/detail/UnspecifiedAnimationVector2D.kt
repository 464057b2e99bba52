// Stand-in for foundation's UnspecifiedAnimationVector2D (private in SelectionMagnifier.kt, so the same value here), as SizeConverterLambda reads it.
package app.habit.detail

import androidx.compose.animation.core.AnimationVector2D

val UnspecifiedAnimationVector2D: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
