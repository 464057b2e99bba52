// Stand-in for the R8-merged Saver class of runtime-saveable: a Saver built from its save and restore lambdas, as listSaver does.
package app.ui.compose

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class LambdaSaver(
    @JvmField val kind: Int,
    @JvmField val save: (Any?, Any?) -> Any?,
    @JvmField val restore: (Any?) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
