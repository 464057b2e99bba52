// Binds the decompiled name g0.c0_2 (the magnifier position lambda; kind 0 reads the animated state's value).
package g0

class c0_2(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
