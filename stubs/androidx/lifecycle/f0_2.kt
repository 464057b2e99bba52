// Binds the decompiled name androidx.lifecycle.f0_2 to foundation's MouseSelectionObserver as TextFieldSelectionManager builds it: c = its manager (the object's this$0), r = the manager's private updateSelection(value, position, isStartOfSelection, adjustment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.lifecycle

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

typealias f0_2 = MouseSelectionObserver

val MouseSelectionObserver.c: TextFieldSelectionManager
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as TextFieldSelectionManager

fun MouseSelectionObserver.r(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
    TextFieldSelectionManager::class.java.getDeclaredMethod(
        "updateSelection-8UEBfa8", TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java, Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(c, value, position.packedValue, isStartOfSelection, false, adjustment, false)
}
