// Binds a member of the merged class com.pritedor.android.MultiPurposeImpl in the role of TextFieldSelectionManager's MouseSelectionObserver (R8 merged that observer into it; its manager is held in target): updateSelection = the manager's private updateSelection(value, position, isStartOfSelection, adjustment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package com.pritedor.android

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

fun MultiPurposeImpl.updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
    TextFieldSelectionManager::class.java.getDeclaredMethod(
        "updateSelection-8UEBfa8", TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java, Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(target, value, position.packedValue, isStartOfSelection, false, adjustment, false)
}
