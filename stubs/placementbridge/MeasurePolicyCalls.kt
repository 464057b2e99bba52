// Extension on ui's MeasurePolicy: measure(scope, measurables, constraints) calls its measure(measurables, constraints) on the scope, the constraints packed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package placementbridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(scope) { measure(measurables, Constraints(constraints)) }
