// Stand-in for the invented graphics.DrawParams: carries the layer matrix being transformed.
package graphics

interface DrawParams {
    val matrix: androidx.compose.ui.graphics.Matrix
}
