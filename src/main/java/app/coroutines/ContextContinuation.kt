/*
 * Holds a continuation's coroutine context, taken from the completion when none is passed, and
 * keeps the intercepted continuation so releaseIntercepted can return it to the context's
 * interceptor.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

/**
 * Base class for [Continuation] implementations that can have a more specific context that their [completion].
 */
internal abstract class ContextContinuation(
    completion: Continuation<Any?>?,
    val _context: CoroutineContext?
) : BaseContinuation(completion) {
    @Transient
    var intercepted: Continuation<Any?>? = null

    constructor(completion: Continuation<Any?>?) : this(
        completion,
        if (completion != null) completion.context else null
    ) {
    }

    /**
     * Throws NullPointerException when _context is null, as the secondary constructor leaves it
     * for a null completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    override fun releaseIntercepted() {
        intercepted?.let {
            // A self-reference is not passed to the interceptor.
            if (it !== this) {
                context[ContinuationInterceptor]!!.releaseInterceptedContinuation(it)
            }
        }
        intercepted = ReleasedContinuation
    }
}
