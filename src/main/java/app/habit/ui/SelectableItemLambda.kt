/*
 * Draws one selectable tile in a lazy list. The item at index is read either as a plain string,
 * used as both key and label, or as a SelectableOption with a separate key and text. The tile
 * counts as selected when its key equals the shared MutableState. A click writes the key into that
 * state, which recomposes every tile that reads it, so the highlight moves to the clicked tile.
 */
package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SelectableItemLambda(
    private val items: List<*>,
    private val selectedState: MutableState<String>,
    private val variant: Int = 0
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val key: String
        val text: String
        if (variant == 0){
            key = items[index] as String
            text = items[index] as String
        }else{
            key = (items[index] as SelectableOption).key
            text = (items[index] as SelectableOption).text
        }
        // Selection compares keys, so items that share a key are all highlighted together.
        val selected = key == selectedState.value
        Box(
            modifier = Modifier
                .height(64.dp)
                .then(
                    if (selected) Modifier.border(
                        4.dp,
                        Color(0xFFBFDBFE),
                        RoundedCornerShape(16.dp)
                    ) else Modifier
                )
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFFF1F5F9))
                .clickable { selectedState.value = key },
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, fontSize = 32.sp)
        }
    }
}
