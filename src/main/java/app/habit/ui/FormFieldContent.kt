package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R

// The fixed contents FormFieldLambda's kinds 3 and 6-9 draw.

/** Icons of the habit and reward screens. */
object HabitScreens {
    /** The "add" icon of the add-reward block. */
    fun addIcon(): ImageVector = Icons.Filled.Add
}

/** A thin separator line (FormFieldLambda kind 6). */
@Composable
fun Divider() {
    HorizontalDivider(color = outlineColor.copy(alpha = 0.2f))
}

/** A spinner while a list loads (kind 7). */
@Composable
fun LoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = lightGrayColor)
    }
}

/** The text of a day without habits (kind 8). */
@Composable
fun EmptyHabitList() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.habit_list_empty), modifier = Modifier.padding(32.dp), color = outlineColor, fontSize = 16.sp)
    }
}

/** The page background, fading from the highlight color to white (kind 9). */
@Composable
fun ColorGradientBackground() {
    Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(highlightColor, Color.White))))
}
