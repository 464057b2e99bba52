// Extensions under decompiled member names on Compose's Placeable (a = width, h = apparentToRealOffset packed, o0 = placeAt; the last two are protected, so reached by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package placementbridge

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

val Placeable.a: Int get() = width

val Placeable.h: Long
    get() = Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac")
        .apply { isAccessible = true }.invoke(this) as Long

fun Placeable.o0(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
    Placeable::class.java.getDeclaredMethod(
        "placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java,
    ).apply { isAccessible = true }.invoke(this, position.packedValue, zIndex, layerBlock)
}
