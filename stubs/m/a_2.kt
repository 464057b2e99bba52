// Binds the decompiled name m.a_2 (the type of the query executor) to java.util.concurrent.Executor.
package m

typealias a_2 = java.util.concurrent.Executor
