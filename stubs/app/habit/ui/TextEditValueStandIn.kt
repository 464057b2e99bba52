// Stand-in for an unknown compose ui.node object: value is what a text-edit lambda hands on and then recomputes: result = function.apply(first, second, third).
package app.habit.ui

object TextEditValueStandIn {
    @JvmField
    val value: Holder = Holder()

    class Holder {
        @JvmField var function: Compute = Compute { _, _, _ -> null }
        @JvmField var first: Any? = null
        @JvmField var third: Any? = null
        @JvmField var second: Any? = null
        @JvmField var result: Any? = null
    }

    fun interface Compute {
        fun apply(first: Any?, second: Any?, third: Any?): Any?
    }
}
