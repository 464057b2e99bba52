// Binds the invented name ClickAdjustments (app.habit.detail) to foundation's SelectionAdjustment constants by click count: None, Word, Paragraph.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.SelectionAdjustment

object ClickAdjustments {
    @JvmField
    val oneClick: SelectionAdjustment = SelectionAdjustment.None

    @JvmField
    val twoClicks: SelectionAdjustment = SelectionAdjustment.Word

    @JvmField
    val manyClicks: SelectionAdjustment = SelectionAdjustment.Paragraph
}
