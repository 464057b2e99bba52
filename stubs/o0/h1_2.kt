// Binds the decompiled name o0.h1_2 to compose-runtime's MutableFloatState (g = floatValue, h = set; value/setValue as named by the dispatch code).
package o0

import androidx.compose.runtime.MutableFloatState

typealias h1_2 = MutableFloatState

fun MutableFloatState.g(): Float = floatValue

fun MutableFloatState.h(value: Float) { floatValue = value }

fun MutableFloatState.value(): Float = floatValue

fun MutableFloatState.setValue(value: Float) { floatValue = value }
