// Binds the decompiled name w6.a_2 to kotlin.jvm.functions.Function0 (the app's () -> Unit callbacks).
package w6

typealias a_2 = () -> Unit
