// Binds the members of the merged class androidx.lifecycle.f0_2 in the role of TextFieldSelectionManager's MouseSelectionObserver (R8 merged that observer into it): c = its manager (held in target), r = the manager's private updateSelection(value, position, isStartOfSelection, adjustment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.lifecycle

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

val f0_2.c: Any? get() = target

fun f0_2.r(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
    TextFieldSelectionManager::class.java.getDeclaredMethod(
        "updateSelection-8UEBfa8", TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java, Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(target, value, position.packedValue, isStartOfSelection, false, adjustment, false)
}
