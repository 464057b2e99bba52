@file:Suppress("UNCHECKED_CAST")

package display

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.habit.common.TextPrimaryColor

/** A count in large figures (DisplayLambda restarts it), called with the caller's composer. */
fun CountDisplay(count: Int, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Text(text = count.toString(), color = TextPrimaryColor, fontSize = 32.sp, fontWeight = FontWeight.Bold)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
