// Binds the invented name ComposeBlock (app.habit.detail) to foundation's internal OffsetProvider; invoke() = provide().
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

typealias ComposeBlock = OffsetProvider

operator fun OffsetProvider.invoke(): Offset = provide()
