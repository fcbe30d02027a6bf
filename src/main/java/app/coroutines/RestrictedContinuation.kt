/*
 * Base for continuations whose context is fixed to EmptyCoroutineContext; construction rejects any
 * completion carrying another context.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedContinuation(
    completion: Continuation<Any?>?
) : BaseContinuation(completion) {
    init {
        // A null completion passes; otherwise require throws IllegalArgumentException.
        require(completion == null || completion.context == EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    final override val context: kotlin.coroutines.CoroutineContext
        get() = EmptyCoroutineContext
}
