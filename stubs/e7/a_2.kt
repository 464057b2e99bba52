// Binds the decompiled name e7.a_2 to kotlinx.coroutines.AbstractCoroutine.
package e7

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias a_2 = kotlinx.coroutines.AbstractCoroutine<Any?>
