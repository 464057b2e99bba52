// Binds mergedfacades.MixedLibraryCalls (R8 static merge) to the library functions it holds (shadow, okio checkOffsetAndCount, the Edit icon, the Channel factory).
package mergedfacades

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

object MixedLibraryCalls {
    /** okio checkOffsetAndCount */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /** Modifier.shadow(elevation, shape, ambientColor, spotColor); mask bits 3 and 4 give the colours their default. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation), shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )

    /** Icons.Filled.Edit */
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit

    /** Channel(capacity); the mask leaves the overflow strategy and the undelivered-element handler at their defaults. */
    @JvmStatic
    fun channel(capacity: Int, mask: Int, onUndeliveredElement: Any?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(capacity)

    /**
     * The app's ChildSelectionScreen over children, the one at selectedIndex selected; onSelect gets the tapped
     * child. The add and long-press callbacks and the edit flag have no counterpart in it.
     */
    @JvmStatic
    fun ChildSelectionScreen(children: List<*>, onAdd: Function0<*>, onSelect: Function1<*, *>, onLongPress: Function1<*, *>, isEditMode: Boolean,
          selectedIndex: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        val profiles = children.filterIsInstance<com.pritedor.android.data.model.ChildProfile>()
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.habit.ui.ChildSelectionScreen(profiles, profiles.getOrNull(selectedIndex)) { select(it) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
