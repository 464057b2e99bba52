@file:Suppress("UNCHECKED_CAST")

package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An emoji label on a rounded tile of size dp (ProgressIndicatorLambda restarts it), as RewardIcon draws its
 * icon: fontSize in sp, cornerRadius in dp; called with the caller's composer.
 */
fun drawLabeledIcon(label: String, size: Float, modifier: Modifier, fontSize: Float, cornerRadius: Float,
                    composer: Composer, changed: Int, defaults: Int) {
    val tile: @Composable () -> Unit = {
        Box(
            modifier.size(size.dp).clip(RoundedCornerShape(cornerRadius.dp)).background(dividerColor),
            contentAlignment = Alignment.Center,
        ) {
            Text(label, fontSize = fontSize.sp)
        }
    }
    (tile as (Composer, Int) -> Unit)(composer, 0)
}
