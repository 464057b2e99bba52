// The magnifier position lambda; kind 0 reads the animated state's value.
package app.ui.compose

class MagnifierPositionLambda(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
