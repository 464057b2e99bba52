// Stand-in: compose ui-text's NonNullValueClassSaver (private to the library), a Saver from a save and a restore lambda.
package tokens

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class NonNullValueClassSaver(
    @JvmField val save: (Any?, Any?) -> Any?,
    @JvmField val restore: (Any?) -> Any?,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
