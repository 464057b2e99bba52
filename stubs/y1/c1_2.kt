// Stand-in for the decompiled y1.c1_2 (an unknown compose ui.node object): L is the value a text-edit lambda hands on and then recomputes, s = n.f(p, r, q).
package y1

object c1_2 {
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
