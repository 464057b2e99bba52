// Binds the invented name validation.SchemaCheckResult to Room's RoomOpenHelper.ValidationResult (message first here).
package validation

import androidx.room.RoomOpenHelper

typealias SchemaCheckResult = RoomOpenHelper.ValidationResult

fun SchemaCheckResult(expectedFoundMsg: String?, isValid: Boolean): RoomOpenHelper.ValidationResult =
    RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
