package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The app's caption: a line of text, run with the composer at hand (TextActionLambda kind 0 restarts it). */
object Captions {
    fun Caption(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
