// Binds the decompiled constructor a7.d_2(first, last, step) of kotlin.ranges.IntRange to
// IntProgression.fromClosedRange.
package a7

fun d_2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)
