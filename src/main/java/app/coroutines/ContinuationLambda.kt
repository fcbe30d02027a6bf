package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * This class is used as a base class for suspending lambdas with a given arity.
 */
internal abstract class ContinuationLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContextContinuation(completion), FunctionBase<Any?> {
    /**
     * A lambda with no completion renders as a lambda. Once it has a completion, it renders as its
     * continuation.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
