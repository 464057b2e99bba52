// Binds the decompiled name a7.b_2 to kotlin.ranges.IntProgression.
package a7

typealias b_2 = IntProgression
