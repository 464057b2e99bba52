// Stand-in for the invented properties.Utils: writes a value through a semantics receiver.
package properties

object Utils {
    @JvmStatic
    fun write(scope: Scope, value: Any?) {
        (scope as? Writer)?.write(value)
    }

    /** A receiver that takes the written value. */
    interface Writer {
        fun write(value: Any?)
    }
}
