// Binds the decompiled name x0.i (R8-merged lambdas of runtime-saveable) in its field c: the init of a saveable state holder, x0.h_2().
package x0

object i {
    @JvmField
    val c: () -> Any = { h_2() }
}
