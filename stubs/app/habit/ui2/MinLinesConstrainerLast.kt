// Reaches foundation MinLinesConstrainer's private cached last instance (its companion's static last), by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.habit.ui2

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer

var MinLinesConstrainer.Companion.lastConstrainer: MinLinesConstrainer?
    get() = lastField().get(null) as MinLinesConstrainer?
    set(value) = lastField().set(null, value)

private fun lastField() = MinLinesConstrainer::class.java.getDeclaredField("last").apply { isAccessible = true }
