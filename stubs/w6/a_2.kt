// Binds the decompiled name w6.a_2 to Kotlin's Function0.
package w6

typealias a_2 = () -> Unit
