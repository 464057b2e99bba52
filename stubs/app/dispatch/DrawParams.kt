// Stand-in for SwitchLambda branch 2's draw parameters: carries the layer matrix being transformed.
package app.dispatch

interface DrawParams {
    val matrix: androidx.compose.ui.graphics.Matrix
}
