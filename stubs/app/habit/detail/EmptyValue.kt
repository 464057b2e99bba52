// Binds the invented name EmptyValue (app.habit.detail) to foundation's UnspecifiedAnimationVector2D (private in SelectionMagnifier.kt, so the same value here).
package app.habit.detail

import androidx.compose.animation.core.AnimationVector2D

val EmptyValue: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
