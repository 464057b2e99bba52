// Extensions under decompiled member names on Compose's Placeable.PlacementScope: d = place, f = placeRelative, g = placeRelativeWithLayer, a = handleMotionFrameOfReferencePlacement (private, by reflection), b = parentLayoutDirection, c = parentWidth (protected, by reflection).
package placementbridge

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

fun Placeable.PlacementScope.f(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)

fun Placeable.PlacementScope.a(placeable: Placeable) {
    Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
        .apply { isAccessible = true }.invoke(this, placeable)
}

fun Placeable.PlacementScope.b(): LayoutDirection =
    Placeable.PlacementScope::class.java.getDeclaredMethod("getParentLayoutDirection")
        .apply { isAccessible = true }.invoke(this) as LayoutDirection

fun Placeable.PlacementScope.c(): Int =
    Placeable.PlacementScope::class.java.getDeclaredMethod("getParentWidth")
        .apply { isAccessible = true }.invoke(this) as Int
