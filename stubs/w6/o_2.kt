// Binds the decompiled name w6.o_2 to kotlin.jvm.functions.Function3.
package w6

typealias o_2 = (Any?, Any?, Any?) -> Any?
