// Binds the decompiled name o0.e1_2 to Compose's MutableState.
package o0

typealias e1_2 = androidx.compose.runtime.MutableState<Any?>

/** The Java getter name of State.value, as decompiled Kotlin reads it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** MutableState.setValue(v) as the decompiled callers write the property setter. */
fun e1_2.setValue(v: Any?) {
    value = v
}
