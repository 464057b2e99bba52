// Binds the decompiled name w6.n_2 to kotlin.jvm.functions.Function2.
package w6

typealias n_2 = (Any?, Any?) -> Any?
