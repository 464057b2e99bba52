package app.habit.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A statistic's figure in its color (ColorIconContent draws it), as StatItem draws its value. */
@Composable
fun statValue(value: Int, color: Color) {
    Text(text = value.toString(), color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
