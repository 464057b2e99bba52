// Binds the invented effects.DrawBlock to a draw lambda (Function1 over the draw request).
package effects

typealias DrawBlock = (drawing.DrawRequest) -> Unit
