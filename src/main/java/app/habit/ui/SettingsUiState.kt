/*
 * Settings screen state: the child profiles, plus loading and edit-mode flags.
 */
package app.habit.ui

import com.pritedor.android.data.model.ChildProfile

data class SettingsUiState(val children: kotlin.collections.List<ChildProfile>, val isLoading: kotlin.Boolean, val isEditMode: kotlin.Boolean)
