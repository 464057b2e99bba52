// Binds the decompiled name a7.c_2 (kotlin.ranges.IntProgressionIterator) to its public type
// IntIterator; f = hasNext.
package a7

typealias c_2 = IntIterator

val c_2.f: Boolean get() = hasNext()
