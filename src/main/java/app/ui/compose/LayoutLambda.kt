package app.ui.compose

import kotlin.jvm.internal.Lambda
import placementbridge.*
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

/** Places [target] in the given placement scope; [kind] selects the placement call. */
class LayoutLambda(val target: Placeable, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(placementScope: Any?): Any? {
        when (this.kind) {
            // Every branch except 9 places target at (0, 0). Kinds 2 to 6 use place, kind 12 uses placeRelativeWithLayer,
            // and the rest use placeRelative.
            2, 3, 4, 5, 6 -> {
                (placementScope as Placeable.PlacementScope).place(this.target, 0, 0)
                return Unit
            }
            10, 11 -> {
                (placementScope as Placeable.PlacementScope).placeRelative(this.target, 0, 0)
                return Unit
            }
            0, 1 -> {
                (placementScope as Placeable.PlacementScope).placeRelative(this.target, 0, 0)
                return Unit
            }
            12 -> {
                (placementScope as Placeable.PlacementScope).placeRelativeWithLayer(this.target, 0, 0)
                return Unit
            }
            9 -> {
                val scope = placementScope as Placeable.PlacementScope
                val direction = scope.parentLayoutDirection()
                val ltr = LayoutDirection.Ltr
                val placeable = this.target
                // Outside left-to-right layouts the placeable is mirrored to the right edge.
                if (direction != ltr && scope.parentWidth() != 0) {
                    // For example, scope.parentWidth() = 400 and placeable.width = 120 give x = 280.
                    val x = scope.parentWidth() - placeable.width
                    // y is always 0, so x - y equals x.
                    val y = 0L.toInt()
                    val offset = mergedfacades.IntPairPacking.pack(x - y, y)
                    // In both branches a(scope, placeable) runs before placeAt.
                    scope.handleMotionFrameOfReferencePlacement(placeable)
                    placeable.placeAt(intoffsetbridge.PackedIntOffset.plus(offset, placeable.packedApparentToRealOffset), 0.0F, null)
                } else {
                    scope.handleMotionFrameOfReferencePlacement(placeable)
                    placeable.placeAt(intoffsetbridge.PackedIntOffset.plus(0L, placeable.packedApparentToRealOffset), 0.0F, null)
                }
                return Unit
            }
            7, 8 -> {
                (placementScope as Placeable.PlacementScope).placeRelative(this.target, 0, 0)
                return Unit
            }
        }
        // Any kind with no matching branch, including negative ones, is placed the same way as
        // kinds 0 and 1.
        (placementScope as Placeable.PlacementScope).placeRelative(this.target, 0, 0)
        return Unit
    }
}
