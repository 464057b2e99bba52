// Binds the decompiled name s4.s_2 (Room's TransactionExecutor, internal to Kotlin callers) to its public type Executor.
package s4

typealias s_2 = java.util.concurrent.Executor
