package screens

import kotlin.jvm.internal.Lambda

/** A Saver's save step: hands the scope and the value to [save]; [kind] and [flag] tell the saver variants apart. */
class SaverLambda(
    @JvmField val save: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Byte,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = save(scope, value)
}
