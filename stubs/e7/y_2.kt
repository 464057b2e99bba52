// Binds the decompiled name e7.y_2 to kotlinx.coroutines.CoroutineScope.
package e7

typealias y_2 = kotlinx.coroutines.CoroutineScope
