// Binds the decompiled name b.d0_2 (R8-merged Saver class of runtime-saveable) to a Saver built from its save and restore lambdas, as listSaver does.
package b

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class d0_2(
    @JvmField val kind: Int,
    @JvmField val save: (Any?, Any?) -> Any?,
    @JvmField val restore: (Any?) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
