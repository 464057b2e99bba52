package app.habit.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.habit.ui.HabitColors

/** The done count of the total with its percentage, e.g. "3/5 · 60%". */
@Composable
fun completionSummary(completed: Int, total: Int, percent: Int) {
    Text("$completed/$total · $percent%", color = HabitColors.SubText, fontSize = 12.sp)
}
