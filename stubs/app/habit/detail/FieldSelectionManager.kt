// Binds the invented name FieldSelectionManager (app.habit.detail) to foundation's internal TextFieldSelectionManager: isEnabled() = enabled, value() = value, focusTarget = focusRequester, update = enterSelectionMode, dragStart/dragIndex = the private dragBeginPosition/previousRawDragOffset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldSelectionManager = TextFieldSelectionManager

fun TextFieldSelectionManager.isEnabled(): Boolean = enabled

fun TextFieldSelectionManager.value(): TextFieldValue = value

val TextFieldSelectionManager.focusTarget: FocusRequester? get() = focusRequester

fun TextFieldSelectionManager.update(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)

var TextFieldSelectionManager.dragStart: Offset
    get() = Offset(managerField("dragBeginPosition").getLong(this))
    set(value) = managerField("dragBeginPosition").setLong(this, value.packedValue)

var TextFieldSelectionManager.dragIndex: Int
    get() = managerField("previousRawDragOffset").getInt(this)
    set(value) = managerField("previousRawDragOffset").setInt(this, value)

private fun managerField(name: String) =
    TextFieldSelectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }
