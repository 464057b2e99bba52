package app.habit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The settings switch row (LabeledToggleContent's ToggleSwitchRow): the title, the subtitle under it when there is
 * one, and a switch labelled with the title. A tap on the row flips the switch (ToggleActionLambda).
 */
@Composable
fun ToggleSwitchRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Any?) {
    val toggle = ToggleActionLambda(true, { onCheckedChange(it) }, checked, {})
    Row(
        modifier = Modifier.fillMaxWidth().clickable { toggle() }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = primaryColor, fontSize = 16.sp)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = Color.Gray, fontSize = 13.sp)
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.semantics { contentDescription = title },
            colors = SwitchDefaults.colors(checkedTrackColor = lightGrayColor),
        )
    }
}

/** LabeledToggleContent's call: the row with the changed mask it is restarted with and no change handler. */
@Composable
fun ToggleSwitchRow(title: String, subtitle: String, checked: Boolean, changed: Int) {
    ToggleSwitchRow(title, subtitle, checked) {}
}
