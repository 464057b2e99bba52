package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R

// Pieces shared by the habit and reward detail pages.

@Composable
fun DetailBar(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back), tint = primaryColor)
        }
        Text(title, color = primaryColor, fontSize = fontSizeLarge, fontWeight = boldFontWeight)
    }
}

/** Icon and title, with the subtitle (cost, energy, start date) under the title. */
@Composable
fun DetailHeader(icon: String?, title: String, subtitle: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(16.dp)).background(lightGrayColor.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Text(icon ?: "⭐", fontSize = 30.sp)
        }
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = primaryColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = outlineColor, fontSize = 14.sp)
        }
    }
}

@Composable
fun DetailSection(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp)).background(Color.White).padding(16.dp),
    ) {
        Text(title, color = primaryColor, fontSize = fontSizeMedium, fontWeight = boldFontWeight)
        Spacer(Modifier.height(12.dp))
        content()
    }
}

/** A row of labelled numbers. */
@Composable
fun DetailStats(vararg stats: Pair<String, String>) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        stats.forEach { (label, value) ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(value, color = primaryColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(label, color = outlineColor, fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun RowScope.DetailAction(text: String, color: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier.weight(1f).height(48.dp).clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.12f)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = color, fontWeight = FontWeight.Bold)
    }
}
