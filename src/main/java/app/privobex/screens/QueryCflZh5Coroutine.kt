/*
 * Suspend body that fetches the prescription H5 result for a query string through
 * ApiClient.service; invoke builds a fresh instance bound to the given continuation and runs it
 * from step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privobex.screens

import api.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class QueryCflZh5Coroutine(
    private val query: String,
    continuation: Continuation<QueryCflZh5Coroutine>?
):  SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Continuation<Any?>, Any?> {

    private var label = 0

    override fun invoke(p1: Continuation<Any?>): Any? {
        return QueryCflZh5Coroutine(query, p1 as Continuation<QueryCflZh5Coroutine>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingleton = COROUTINE_SUSPENDED
        var label = this.label
        return when (label) {
            0 -> {
                obj.throwOnFailure()
                val service = ApiClient.service
                val service2 = ApiClient.service
                // label is set before the call, so if getPrescriptionH5 suspends, the resumed
                // invokeSuspend enters step 1 and returns the delivered value.
                this.label = 1
                val async = service2.getPrescriptionH5(query, this)
                if (async == coroutineSingleton) {
                    coroutineSingleton
                } else async
            }
            1 -> {
                obj.throwOnFailure()
                // A failed result has just been rethrown, so this returns the successful value.
                obj.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
