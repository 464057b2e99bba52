// Stand-in: foundation's press/drag pointer-input block of SettingsScreenLambda kind 0 (a merged library branch no job reaches); it handles no events.
package app.ui.compose

class PointerInputLambda(
    @JvmField val scope: Any?,
    @JvmField val state: Any?,
    @JvmField val interactionSource: Any?,
    @JvmField val callback: Any?,
    @JvmField val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
