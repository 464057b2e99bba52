// Stand-in: foundation's TextFieldSize (a = layoutDirection, b = density, c = fontFamilyResolver, d = style, e = typeface, f = min size packed) as ComposableLambda kinds 0 and 1 (reached by no job) use it.
package app.ui.compose

class TextFieldSize {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
