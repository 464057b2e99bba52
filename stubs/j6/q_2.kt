// Binds the decompiled name j6.q_2 (kotlin.Unit) and its field a (Unit.INSTANCE).
package j6

object q_2 {
    @JvmField
    val a: Unit = Unit
}
