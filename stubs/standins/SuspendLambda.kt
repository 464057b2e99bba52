// Stand-in: a base class over kotlin.coroutines.jvm.internal.SuspendLambda (internal; the base of compiled suspend lambdas).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")
package standins

import kotlin.coroutines.Continuation

/** SuspendLambda(arity, completion), taking the completion as the decompiled callers hold it. */
@Suppress("UNCHECKED_CAST")
abstract class SuspendLambda(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?)
