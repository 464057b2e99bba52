// Binds the decompiled name records.RecordTable to a suspend block as R8 casts it: kotlin.jvm.functions.Function2 of receiver and continuation.
package records

interface RecordTable : functions.ComposeFunction2
