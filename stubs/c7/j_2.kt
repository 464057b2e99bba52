// Binds the decompiled name c7.j_2 to the stdlib's SequenceBuilderIterator (private-in-file); f is its nextStep.
// The class is package-private in the stdlib jar: this compiles, but a use outside kotlin.sequences fails at run time
// (IllegalAccessError). Only HabitUiKt's createCoroutineHolder names it, and no job reaches that.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE")

package c7

import kotlin.coroutines.Continuation

typealias j_2<T> = kotlin.sequences.SequenceBuilderIterator<T>

var <T> j_2<T>.f: Continuation<Unit>?
    get() = nextStep
    set(value) { nextStep = value }
