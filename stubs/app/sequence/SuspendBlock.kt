// Stand-in for a suspend block as R8 casts it: kotlin.jvm.functions.Function2 of receiver and continuation (nothing here implements it).
package app.sequence

interface SuspendBlock : (Any?, Any?) -> Any?
