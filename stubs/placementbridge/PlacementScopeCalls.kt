// Extensions on Compose's Placeable.PlacementScope that call its placement members with the scope as receiver: place, placeRelative, placeRelativeWithLayer; handleMotionFrameOfReferencePlacement (private), parentLayoutDirection and parentWidth (protected) by reflection.
package placementbridge

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

fun Placeable.PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/**
 * The default zIndex (0) and default layer block are always used, while the public PlacementScope
 * function also takes both as arguments.
 */
fun Placeable.PlacementScope.placeRelativeWithLayer(placeable: Placeable, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)

fun Placeable.PlacementScope.handleMotionFrameOfReferencePlacement(placeable: Placeable) {
    Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
        .apply { isAccessible = true }.invoke(this, placeable)
}

fun Placeable.PlacementScope.parentLayoutDirection(): LayoutDirection =
    Placeable.PlacementScope::class.java.getDeclaredMethod("getParentLayoutDirection")
        .apply { isAccessible = true }.invoke(this) as LayoutDirection

fun Placeable.PlacementScope.parentWidth(): Int =
    Placeable.PlacementScope::class.java.getDeclaredMethod("getParentWidth")
        .apply { isAccessible = true }.invoke(this) as Int
