// Stand-in for an unknown compose ui.node object: L is the value a text-edit lambda hands on and then recomputes, s = n.f(p, r, q).
package app.habit.ui

object TextEditValueStandIn {
    @JvmField
    val L: Holder = Holder()

    class Holder {
        @JvmField var n: Compute = Compute { _, _, _ -> null }
        @JvmField var p: Any? = null
        @JvmField var q: Any? = null
        @JvmField var r: Any? = null
        @JvmField var s: Any? = null
    }

    fun interface Compute {
        fun f(p: Any?, r: Any?, q: Any?): Any?
    }
}
