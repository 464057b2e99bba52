// Binds the decompiled name j6.q_2 to kotlin.Unit (Java reads its instance as q_2.a).
package j6

object q_2 {
    /** Unit.INSTANCE. */
    @JvmField
    val a: Unit = Unit
}
