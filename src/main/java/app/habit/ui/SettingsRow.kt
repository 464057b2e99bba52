package app.habit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A settings row: the title (bold when strong), the subtitle under it when there is one, and a trailing arrow. A tap
 * on the row runs onClick, a tap on the arrow runs action. Called with the composer at hand, as ComposableContentLambda
 * kind 0, its restart, calls it again.
 */
fun SettingsRow(
    onClick: () -> Unit,
    strong: Boolean,
    title: String,
    subtitle: String,
    action: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1592412427)
    val row: @Composable () -> Unit = { SettingsRowContent(onClick, strong, title, subtitle, action, modifier) }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 0)
    composer.endRestartGroup()?.updateScope(ComposableContentLambda(onClick, strong, title, subtitle, action, modifier, changed))
}

@Composable
private fun SettingsRowContent(onClick: () -> Unit, strong: Boolean, title: String, subtitle: String, action: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = primaryColor, fontSize = 16.sp, fontWeight = if (strong) FontWeight.Bold else FontWeight.Normal)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = Color.Gray, fontSize = 13.sp)
            }
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color.Gray,
            modifier = Modifier.clickable(onClick = action))
    }
}
