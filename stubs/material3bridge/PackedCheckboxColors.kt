// Binds material3bridge.PackedCheckboxColors to material3's CheckboxColors (colours as packed Long; fields a..l in constructor order).
package material3bridge

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

typealias PackedCheckboxColors = CheckboxColors

private fun c(value: Long) = Color(value.toULong())

fun PackedCheckboxColors(
    checkedCheckmark: Long, uncheckedCheckmark: Long, checkedBox: Long, uncheckedBox: Long, disabledCheckedBox: Long,
    disabledUncheckedBox: Long, disabledIndeterminateBox: Long, checkedBorder: Long, uncheckedBorder: Long,
    disabledBorder: Long, disabledUncheckedBorder: Long, disabledIndeterminateBorder: Long,
): CheckboxColors = CheckboxColors(c(checkedCheckmark), c(uncheckedCheckmark), c(checkedBox), c(uncheckedBox),
    c(disabledCheckedBox), c(disabledUncheckedBox), c(disabledIndeterminateBox), c(checkedBorder), c(uncheckedBorder),
    c(disabledBorder), c(disabledUncheckedBorder), c(disabledIndeterminateBorder))

val CheckboxColors.a: Long get() = checkedCheckmarkColor.value.toLong()
val CheckboxColors.b: Long get() = uncheckedCheckmarkColor.value.toLong()
val CheckboxColors.c: Long get() = checkedBoxColor.value.toLong()
val CheckboxColors.d: Long get() = uncheckedBoxColor.value.toLong()
val CheckboxColors.e: Long get() = disabledCheckedBoxColor.value.toLong()
val CheckboxColors.f: Long get() = disabledUncheckedBoxColor.value.toLong()
val CheckboxColors.g: Long get() = disabledIndeterminateBoxColor.value.toLong()
val CheckboxColors.h: Long get() = checkedBorderColor.value.toLong()
val CheckboxColors.i: Long get() = uncheckedBorderColor.value.toLong()
val CheckboxColors.j: Long get() = disabledBorderColor.value.toLong()
val CheckboxColors.k: Long get() = disabledUncheckedBorderColor.value.toLong()
val CheckboxColors.l: Long get() = disabledIndeterminateBorderColor.value.toLong()
