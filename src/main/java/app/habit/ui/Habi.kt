package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel

/**
 * The Settings page: the children (tap to pick the current child; in edit mode tap to edit, the
 * badge deletes after a confirmation, "+" adds), the sound, haptics and daily reminder switches,
 * and the user agreement and privacy policy links. SettingsScreenKt.SettingsScreen calls it with
 * the first commit's handlers; those for adding and editing a child are no-ops there
 * (FormFieldLambda.noOpArgs, SettingsLambda.selectHandler), so the dialogs save through the
 * settings view model and then call them. Handlers that the first commit passes as its merged
 * lambdas (SwitchLambda, SettingsLambda) are typed to return Any?.
 */
@OptIn(ExperimentalLayoutApi::class)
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
    // null: no sheet; a profile with id 0: adding; otherwise the profile being edited.
    var editing by remember { mutableStateOf<ChildProfile?>(null) }
    var pendingDelete by remember { mutableStateOf<ChildProfile?>(null) }
    val settings: SettingsViewModel = viewModel()

    Box(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 32.dp)) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back), tint = primaryColor)
                }
                Text(stringResource(R.string.main_tab_settings), color = primaryColor, fontSize = fontSizeLarge, fontWeight = boldFontWeight)
            }
            SettingsCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.settings_children_manage_title),
                        modifier = Modifier.weight(1f),
                        color = primaryColor, fontSize = fontSizeMedium, fontWeight = boldFontWeight,
                    )
                    Text(
                        stringResource(if (isEditMode) R.string.common_done else R.string.common_edit),
                        modifier = Modifier.clip(RoundedCornerShape(8.dp))
                            .clickable { if (isEditMode) onExitEditMode() else onToggleEditMode() }
                            .padding(8.dp),
                        color = lightGrayColor, fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.height(12.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    children.forEach { child ->
                        ChildTile(
                            child = child,
                            selected = child.id == selectedChild?.id,
                            isEditMode = isEditMode,
                            onClick = { if (isEditMode) editing = child else onSelectChild(child) },
                            onDelete = { pendingDelete = child },
                        )
                    }
                    val addLabel = stringResource(R.string.settings_add_child)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier.size(56.dp).clip(CircleShape).border(2.dp, lightGrayColor, CircleShape)
                                .clickable { editing = ChildProfile(nickname = "", avatar = Avatars.ids[0]) }
                                .semantics { contentDescription = addLabel },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("+", color = lightGrayColor, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            SettingsCard {
                SettingSwitch(stringResource(R.string.settings_sound), soundEnabled, onSoundChange)
                SettingSwitch(stringResource(R.string.settings_haptic), hapticEnabled, onHapticChange)
                SettingSwitch(stringResource(R.string.settings_daily_reminder), notificationEnabled, onNotificationChange)
            }
            SettingsCard {
                SettingLink(stringResource(R.string.user_agreement_title), onOpenUserAgreement)
                SettingLink(stringResource(R.string.privacy_policy_title), onOpenPrivacyPolicy)
            }
        }
        editing?.let { child ->
            ChildEditSheet(
                child = child,
                onDismiss = { editing = null },
                onSave = { nickname, avatar ->
                    editing = null
                    if (child.id == 0L) {
                        settings.addChild(nickname, avatar)
                        onAddChild(nickname, avatar)
                    } else {
                        val edited = child.copy(nickname = nickname, avatar = avatar)
                        settings.updateChild(edited)
                        onUpdateChild(edited)
                    }
                },
            )
        }
        pendingDelete?.let { child ->
            ConfirmDialog(
                title = stringResource(R.string.settings_delete_confirm_title),
                onCancel = { pendingDelete = null },
                onSave = {
                    pendingDelete = null
                    onDeleteChild(child)
                },
                saveText = stringResource(R.string.common_delete),
                color = Color(0xFFDC2626),
            ) {
                Text(stringResource(R.string.settings_delete_child_message, child.nickname), color = secondaryColor, fontSize = 16.sp)
            }
        }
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

@Composable
private fun ChildTile(child: ChildProfile, selected: Boolean, isEditMode: Boolean, onClick: () -> Unit, onDelete: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            Box(
                modifier = Modifier.size(56.dp).clip(CircleShape)
                    .background(if (selected) lightGrayColor.copy(alpha = 0.2f) else backgroundColor)
                    .border(2.dp, if (selected) lightGrayColor else Color.Transparent, CircleShape)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(avatarEmoji(child.avatar), fontSize = 28.sp)
            }
            if (isEditMode) {
                val deleteLabel = stringResource(R.string.common_delete) + " " + child.nickname
                Box(
                    modifier = Modifier.align(Alignment.TopEnd).offset(4.dp, (-4).dp).size(22.dp).clip(CircleShape)
                        .background(Color(0xFFDC2626)).clickable(onClick = onDelete)
                        .semantics { contentDescription = deleteLabel },
                    contentAlignment = Alignment.Center,
                ) {
                    Text("×", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(child.nickname, color = primaryColor, fontSize = 13.sp)
    }
}

/** Nickname and avatar of a new or edited child; saving needs a non-blank nickname. */
@Composable
private fun ChildEditSheet(child: ChildProfile, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    var nickname by remember(child) { mutableStateOf(child.nickname) }
    var avatar by remember(child) { mutableStateOf(child.avatar ?: Avatars.ids[0]) }
    ConfirmDialog(
        title = stringResource(if (child.id == 0L) R.string.settings_add_child else R.string.settings_edit_child),
        onCancel = onDismiss,
        onSave = { if (nickname.isNotBlank()) onSave(nickname.trim(), avatar) },
        color = lightGrayColor,
    ) {
        ChildForm(avatar, { avatar = it }, nickname, { nickname = it })
    }
}

/** The avatar picker and nickname field of a child's dialog (also drawn by ChildProfileDialog through c0.m2_2). */
@Composable
fun ChildForm(avatar: String, onAvatar: (String) -> Unit, nickname: String, onNickname: (String) -> Unit) {
    Text(stringResource(R.string.settings_select_avatar), color = outlineColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Avatars.ids.forEach { id ->
            Box(
                modifier = Modifier.size(36.dp).clip(CircleShape)
                    .background(if (id == avatar) lightGrayColor.copy(alpha = 0.2f) else Color.Transparent)
                    .clickable { onAvatar(id) },
                contentAlignment = Alignment.Center,
            ) {
                Text(Avatars.emojiFor(id), fontSize = 20.sp)
            }
        }
    }
    Spacer(Modifier.height(16.dp))
    Text(stringResource(R.string.settings_nickname), color = outlineColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(
        value = nickname,
        onValueChange = onNickname,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(R.string.settings_nickname_placeholder)) },
        singleLine = true,
    )
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = primaryColor, fontSize = 16.sp)
        Switch(
            checked = checked,
            onCheckedChange = { onChange(it) },
            modifier = Modifier.semantics { contentDescription = label },
            colors = SwitchDefaults.colors(checkedTrackColor = lightGrayColor),
        )
    }
}

@Composable
private fun SettingLink(label: String, onClick: () -> Unit) {
    Text(
        label,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        color = primaryColor, fontSize = 16.sp,
    )
}
