package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pritedor.android.R
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.SettingsScreenLambda
import app.ui.compose.StateSetterLambda
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel
import screens.ChildSelectionState

/**
 * The Settings page: the children (ComposeUtilsKt's ChildrenSection: tap to pick the current child,
 * long-press for edit mode, where a tap edits and the badge deletes after a confirmation; "+" adds,
 * through ChildProfileDialog), the sound, haptics and daily reminder switches, and the user
 * agreement and privacy policy links (ToggleSwitchRow and SettingsRow draw them), as items of a lazy list whose
 * last item is the legal item (SettingsScreenLambda kind 3). SettingsScreenKt.SettingsScreen calls it with
 * its handlers; those for adding and editing a child are no-ops there
 * (FormFieldLambda.noOpArgs, SettingsLambda.updateChildHandler), so the dialogs save through the
 * settings view model and then call them. Handlers that SettingsScreenKt passes as its merged
 * lambdas (SwitchLambda, SettingsLambda) are typed to return Any?.
 */
@Composable
fun SettingsScreen(
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    isEditMode: Boolean,
    soundEnabled: Boolean,
    hapticEnabled: Boolean,
    notificationEnabled: Boolean,
    onAddChild: (nickname: String, avatar: String) -> Unit,
    onBack: () -> Unit,
    onUpdateChild: (ChildProfile) -> Any?,
    onSelectChild: (ChildProfile) -> Any?,
    onDeleteChild: (ChildProfile) -> Any?,
    onToggleEditMode: () -> Unit,
    onExitEditMode: () -> Unit,
    onNotificationChange: (Boolean) -> Unit,
    onSoundChange: (Boolean) -> Any?,
    onHapticChange: (Boolean) -> Any?,
    onOpenUserAgreement: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
) {
    // null: no sheet; otherwise the ChildSelectionState of the profile in the sheet (id 0: adding), set through
    // StateSetterLambda kind 14.
    val editing = remember { mutableStateOf<Any?>(null) }
    val pickChild = StateSetterLambda(editing, 14)
    val settings: SettingsViewModel = viewModel()

    Box(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back), tint = primaryColor)
                    }
                    Text(stringResource(R.string.main_tab_settings), color = primaryColor, fontSize = fontSizeLarge, fontWeight = boldFontWeight)
                }
            }
            item {
                SettingsCard {
                    // The children row: a long press enters edit mode, where a tap edits a child and
                    // the badge asks to delete it (DeleteChildDialog); outside edit mode a tap picks the child.
                    // An avatar keeps its first tap handler (its pointer input is keyed on Unit), so the tap reads the
                    // edit mode as it is when tapped.
                    val editMode by rememberUpdatedState(isEditMode)
                    ChildrenSection(
                        children, selectedChild, isEditMode,
                        { pickChild(ChildProfile(nickname = "", avatar = Avatars.ids[0])) },
                        { child -> if (editMode) pickChild(child) else onSelectChild(child as ChildProfile) },
                        ArgumentCallback(0, onDeleteChild), onToggleEditMode, onExitEditMode, currentComposer, 0,
                    )
                }
            }
            item {
                SettingsCard {
                    ToggleSwitchRow(stringResource(R.string.settings_sound), "", soundEnabled, onSoundChange)
                    ToggleSwitchRow(stringResource(R.string.settings_haptic), "", hapticEnabled, onHapticChange)
                    ToggleSwitchRow(stringResource(R.string.settings_daily_reminder), "", notificationEnabled, onNotificationChange)
                }
            }
            // The legal item: the user agreement and privacy policy links, then a 32 dp spacer.
            @Suppress("UNCHECKED_CAST")
            item(content = SettingsScreenLambda(3, onOpenUserAgreement, onOpenPrivacyPolicy) as @Composable LazyItemScope.() -> Unit)
        }
        (editing.value as ChildSelectionState?)?.child?.let { child ->
            // The child dialog (its form is SettingsScreenLambda kind 2); saving needs a non-blank nickname.
            ChildProfileDialog(
                stringResource(if (child.id == 0L) R.string.settings_add_child else R.string.settings_edit_child),
                child.nickname, child.avatar ?: Avatars.ids[0],
                { editing.value = null },
                { nickname: Any?, avatar: Any? ->
                    nickname as String
                    avatar as String
                    if (nickname.isNotBlank()) {
                        editing.value = null
                        if (child.id == 0L) {
                            settings.addChild(nickname.trim(), avatar)
                            onAddChild(nickname.trim(), avatar)
                        } else {
                            val edited = child.copy(nickname = nickname.trim(), avatar = avatar)
                            settings.updateChild(edited)
                            onUpdateChild(edited)
                        }
                    }
                },
                currentComposer, 0,
            )
        }
    }
}

/** The user agreement and privacy policy links (mergedfacades.SharedUiCalls.legalLinks, which the legal item, SettingsScreenLambda kind 3, draws). */
@Composable
fun LegalLinks(onOpenUserAgreement: () -> Any?, onOpenPrivacyPolicy: () -> Any?) {
    SettingsCard {
        SettingsRow({ onOpenUserAgreement() }, false, stringResource(R.string.user_agreement_title), "", { onOpenUserAgreement() }, Modifier, currentComposer, 0)
        SettingsRow({ onOpenPrivacyPolicy() }, false, stringResource(R.string.privacy_policy_title), "", { onOpenPrivacyPolicy() }, Modifier, currentComposer, 0)
    }
}

@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp)).background(Color.White).padding(16.dp),
    ) {
        content()
    }
}
