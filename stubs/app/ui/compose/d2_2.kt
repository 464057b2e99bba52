// Stand-in: foundation's TextDelegateKt (b = computeSizeForDefaultText packed) as ComposableLambda kind 1 (reached by no job) calls it; it gives size 0.
package app.ui.compose

object d2_2 {
    @JvmStatic
    fun b(style: Any?, density: Any?, fontFamilyResolver: Any?): Long = 0L
}
