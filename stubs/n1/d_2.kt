// Binds the decompiled name n1.d_2 to Compose's ImageVector.Builder (24 x 24 material icon); a = addPath with a fill, b() = build().
package n1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object d_2 {
    /** The builder of a 24 x 24 dp icon, as material icons use. */
    operator fun invoke(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    /** addPath(nodes, fill) */
    @JvmStatic
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush): ImageVector.Builder =
        builder.addPath(nodes.map { it as PathNode }, fill = fill)
}

/** build() */
fun ImageVector.Builder.b(): ImageVector = build()
