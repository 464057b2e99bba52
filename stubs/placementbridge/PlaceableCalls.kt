// Extensions on Compose's Placeable for its protected members, reached by reflection: apparentToRealOffset (packed) and placeAt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package placementbridge

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

val Placeable.packedApparentToRealOffset: Long
    get() = Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac")
        .apply { isAccessible = true }.invoke(this) as Long

fun Placeable.placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
    // An exception thrown by placeAt reaches the caller wrapped in InvocationTargetException,
    // unlike a direct call.
    Placeable::class.java.getDeclaredMethod(
        "placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java,
    ).apply { isAccessible = true }.invoke(this, position.packedValue, zIndex, layerBlock)
}
