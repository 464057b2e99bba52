// Reaches the private drag fields of foundation's internal TextFieldSelectionManager by reflection, as PendingSyncKt sets them: dragStart = dragBeginPosition, dragIndex = previousRawDragOffset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

var TextFieldSelectionManager.dragStart: Offset
    get() = Offset(managerField("dragBeginPosition").getLong(this))
    set(value) = managerField("dragBeginPosition").setLong(this, value.packedValue)

var TextFieldSelectionManager.dragIndex: Int
    get() = managerField("previousRawDragOffset").getInt(this)
    set(value) = managerField("previousRawDragOffset").setInt(this, value)

private fun managerField(name: String) =
    TextFieldSelectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }
