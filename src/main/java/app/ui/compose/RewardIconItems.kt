package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Primary

/** The reward sheet's icon choices: tapping an emoji makes it the selected icon. */
fun LazyListScope.rewardIconItems(icons: List<String>, selectedIcon: MutableState<String>) {
    items(icons) { icon ->
        val selected = icon == selectedIcon.value
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(if (selected) Primary.copy(alpha = 0.15f) else Color(0xFFF1F5F9))
                .border(2.dp, if (selected) Primary else Color.Transparent, CircleShape)
                .clickable { selectedIcon.value = icon },
            contentAlignment = Alignment.Center,
        ) {
            Text(icon, fontSize = 28.sp)
        }
    }
}
