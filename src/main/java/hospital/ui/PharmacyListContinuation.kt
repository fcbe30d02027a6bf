package hospital.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the resume label and last result for one getRecommondPhaList call.
 */
class PharmacyListContinuation(
    private val repository: RecommondPhaRepository,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var callback: ((String) -> Unit)? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as resumed so the repository continues from the saved label
        this.label = label or Int.MIN_VALUE
        // Passing itself as continuation lets the repository pick up this same state object.
        return repository.getRecommondPhaList(null, null, null, null, null, null, null, null, null, this)
    }
}
