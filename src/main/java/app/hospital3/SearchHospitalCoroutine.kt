/*
 * A two-argument suspend lambda that passes a MenuEntry's icon and title to onResult, then calls i
 * on the k0.h3_2 state and suspends if that call does. invoke builds a fresh instance through
 * create and starts it, so each call begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hospital3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(
    className = "com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.MoreHospitalSearchKt\$showBottomSheet\$2\$2\$1\$1",
    sourceFile = "MoreHospitalSearch.kt",
    lineNumbers = [579],
    methodName = "invokeSuspend"
)
class SearchHospitalCoroutine(
    val onResult: (String, String) -> Unit,
    val sheetState: MenuEntry,
    val state: k0.h3_2,
    continuation: Continuation<SearchHospitalCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Holds 0 before the first step and 1 once state.i has been called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchHospitalCoroutine(
            onResult,
            sheetState,
            state,
            completion as Continuation<SearchHospitalCoroutine>
        )
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val a = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                o.throwOnFailure()
                // Hand the entry's two values on, then suspend on the state
                val s = sheetState.getMenuIcon()
                val s1 = sheetState.getMenuTitle()
                // This runs before any suspension, so onResult gets the icon first and the title
                // second even if state.i never resumes.
                onResult(s, s1)
                // Set before state.i so that a later resume enters branch 1, which only rethrows a
                // failed result and then returns Unit.
                label = 1
                if (state.i(this) === a) {
                    return a
                }
            }

            1 -> o.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SearchHospitalCoroutine).invokeSuspend(Result.success(Unit))
    }
}
