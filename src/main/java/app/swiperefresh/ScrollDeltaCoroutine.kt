/*
 * A one-step suspend function that adds state to a SwipeRefreshState's offset. invoke builds a
 * fresh copy and runs invokeSuspend, which reads the current offset, adds state, and passes the
 * sum to the offset's d call, suspending if d does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.swiperefresh

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(
    className = "com.google.accompanist.swiperefresh.SwipeRefreshState\$dispatchScrollDelta\$2",
    sourceFile = "SwipeRefresh.kt",
    lineNumbers = [113],
    methodName = "invokeSuspend"
)
class ScrollDeltaCoroutine(
    val label: SwipeRefreshState,
    val state: Float,
    continuation: Continuation<ScrollDeltaCoroutine>?
) :
    SuspendLambda(1, continuation as Continuation<Any?>?), (Continuation<Unit>) -> Any? {
    /**
     * This is a resume counter, not a distance: 0 before the first step and 1 after d has been
     * called.
     */
    var delta: Int = 0

    override fun invoke(p1: Continuation<Unit>): Any? {
        return ScrollDeltaCoroutine(label, state, p1 as Continuation<ScrollDeltaCoroutine>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val a = CoroutineSingletons.COROUTINE_SUSPENDED
        when (delta) {
            0 -> {
                o.throwOnFailure()
                // Moves the offset by the delta without animating
                val a1 = label.offset
                // For example, an offset of 40 and a state of -12 give 28 as the value passed to
                // d.
                val f = (a1.c() as Number).toFloat() + state
                val f1 = f
                // Set before calling d, so a resume after suspension lands in branch 1 instead of
                // adding the delta a second time.
                delta = 1
                if (a1.d(f1, this) === a) {
                    return a
                }
            }

            1 -> {
                o.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
