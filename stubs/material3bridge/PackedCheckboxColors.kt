// Binds material3bridge.PackedCheckboxColors to material3's CheckboxColors (colours as packed Long; packedX = colour X, in constructor order).
package material3bridge

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

typealias PackedCheckboxColors = CheckboxColors

/**
 * Reads the Long as Color's packed bits, not as an ARGB number.
 */
private fun color(value: Long) = Color(value.toULong())

fun PackedCheckboxColors(
    checkedCheckmark: Long, uncheckedCheckmark: Long, checkedBox: Long, uncheckedBox: Long, disabledCheckedBox: Long,
    disabledUncheckedBox: Long, disabledIndeterminateBox: Long, checkedBorder: Long, uncheckedBorder: Long,
    disabledBorder: Long, disabledUncheckedBorder: Long, disabledIndeterminateBorder: Long,
): CheckboxColors = CheckboxColors(color(checkedCheckmark), color(uncheckedCheckmark), color(checkedBox), color(uncheckedBox),
    color(disabledCheckedBox), color(disabledUncheckedBox), color(disabledIndeterminateBox), color(checkedBorder), color(uncheckedBorder),
    color(disabledBorder), color(disabledUncheckedBorder), color(disabledIndeterminateBorder))

/**
 * These getters return Color.value's packed bits, the inverse of color() above, so a colour passes
 * through unchanged.
 */
val CheckboxColors.packedCheckedCheckmarkColor: Long get() = checkedCheckmarkColor.value.toLong()
val CheckboxColors.packedUncheckedCheckmarkColor: Long get() = uncheckedCheckmarkColor.value.toLong()
val CheckboxColors.packedCheckedBoxColor: Long get() = checkedBoxColor.value.toLong()
val CheckboxColors.packedUncheckedBoxColor: Long get() = uncheckedBoxColor.value.toLong()
val CheckboxColors.packedDisabledCheckedBoxColor: Long get() = disabledCheckedBoxColor.value.toLong()
val CheckboxColors.packedDisabledUncheckedBoxColor: Long get() = disabledUncheckedBoxColor.value.toLong()
val CheckboxColors.packedDisabledIndeterminateBoxColor: Long get() = disabledIndeterminateBoxColor.value.toLong()
val CheckboxColors.packedCheckedBorderColor: Long get() = checkedBorderColor.value.toLong()
val CheckboxColors.packedUncheckedBorderColor: Long get() = uncheckedBorderColor.value.toLong()
val CheckboxColors.packedDisabledBorderColor: Long get() = disabledBorderColor.value.toLong()
val CheckboxColors.packedDisabledUncheckedBorderColor: Long get() = disabledUncheckedBorderColor.value.toLong()
val CheckboxColors.packedDisabledIndeterminateBorderColor: Long get() = disabledIndeterminateBorderColor.value.toLong()
