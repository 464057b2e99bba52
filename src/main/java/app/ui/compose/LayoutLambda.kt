package app.ui.compose

import kotlin.jvm.internal.Lambda
import placementbridge.*
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

/** Places [target] in the given placement scope; [kind] selects the placement call. */
class LayoutLambda(val target: Placeable, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(placementScope: Any?): Any? {
        when (this.kind) {
            // Every branch except 9 places target at (0, 0). Kinds 2 to 6 use d, kind 12 uses g,
            // and the rest use f.
            2, 3, 4, 5, 6 -> {
                (placementScope as Placeable.PlacementScope).d(this.target, 0, 0)
                return Unit
            }
            10, 11 -> {
                (placementScope as Placeable.PlacementScope).f(this.target, 0, 0)
                return Unit
            }
            0, 1 -> {
                (placementScope as Placeable.PlacementScope).f(this.target, 0, 0)
                return Unit
            }
            12 -> {
                (placementScope as Placeable.PlacementScope).g(this.target, 0, 0)
                return Unit
            }
            9 -> {
                val scope = placementScope as Placeable.PlacementScope
                val direction = scope.b()
                val ltr = LayoutDirection.Ltr
                val placeable = this.target
                // Outside left-to-right layouts the placeable is mirrored to the right edge.
                if (direction != ltr && scope.c() != 0) {
                    // For example, scope.c() = 400 and placeable.a = 120 give x = 280.
                    val x = scope.c() - placeable.a
                    // y is always 0, so x - y equals x.
                    val y = 0L.toInt()
                    val offset = mergedfacades.IntPairPacking.pack(x - y, y)
                    // In both branches a(scope, placeable) runs before o0.
                    scope.a(placeable)
                    placeable.o0(intoffsetbridge.PackedIntOffset.d(offset, placeable.h), 0.0F, null)
                } else {
                    scope.a(placeable)
                    placeable.o0(intoffsetbridge.PackedIntOffset.d(0L, placeable.h), 0.0F, null)
                }
                return Unit
            }
            7, 8 -> {
                (placementScope as Placeable.PlacementScope).f(this.target, 0, 0)
                return Unit
            }
        }
        // Any kind with no matching branch, including negative ones, is placed the same way as
        // kinds 0 and 1.
        (placementScope as Placeable.PlacementScope).f(this.target, 0, 0)
        return Unit
    }
}
