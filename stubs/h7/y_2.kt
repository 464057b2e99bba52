// Binds the decompiled name h7.y_2 to kotlinx.coroutines.channels.SendChannel; o = trySend.
package h7

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

typealias y_2 = SendChannel<Any?>

fun y_2.o(element: Any?): ChannelResult<Unit> = trySend(element)
