// Binds the decompiled name g6.j5_2 (an R8-merged Function0 lambda) to kotlin's Function0.
package g6

typealias j5_2 = () -> Any?
