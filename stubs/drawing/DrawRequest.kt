// Stand-in for the invented drawing.DrawRequest: the argument of a draw block, flushed after drawing.
package drawing

interface DrawRequest
