// Stand-in: foundation's TextFieldSize (its inputs and minSize packed) as ComposableLambda kinds 0 and 1 (reached by no job) use it.
package app.ui.compose

class TextFieldSize {
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    @JvmField var fontFamilyResolver: Any? = null
    @JvmField var style: Any? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0L
}
