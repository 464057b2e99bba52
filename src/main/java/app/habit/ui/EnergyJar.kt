package app.habit.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The celebration's energy jar: one ball per energy the home screen shows (PhysicsBallView keeps at
 * most 50), falling into the basket and rolling with the device's tilt.
 */
@Composable
fun EnergyJar(balls: Int, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> PhysicsBallView(context) },
        modifier = modifier.fillMaxWidth().height(280.dp),
        update = { view -> view.ballCount = balls },
    )
}
