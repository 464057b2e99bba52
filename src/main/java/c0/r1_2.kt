package c0

/** The decompiled name of the merged message coroutines; kind 2 posts HabitDetailRoute's error and clears it. */
typealias r1_2 = app.ui.compose.MessageCollectorCoroutine
