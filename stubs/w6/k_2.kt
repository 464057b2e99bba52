// Binds the decompiled name w6.k_2 to kotlin.jvm.functions.Function1.
package w6

typealias k_2 = (Any?) -> Any?
