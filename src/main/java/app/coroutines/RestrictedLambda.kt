package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * This class is used as a base class for restricted suspension lambdas.
 */
internal abstract class RestrictedLambda(completion: Continuation<Any?>?) :
    RestrictedContinuation(completion), FunctionBase<Any?> {
    /**
     * Arity is always 2 here, unlike ContinuationLambda, where the constructor supplies it.
     */
    override val arity: Int
        get() = 2

    /**
     * A lambda with no completion prints as a lambda through Reflection. One bound to a completion
     * prints as a continuation.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
