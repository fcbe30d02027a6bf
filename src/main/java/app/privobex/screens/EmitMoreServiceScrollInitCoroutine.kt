/*
 * One-shot coroutine body that writes a scroll index into the view model's moreServiceScrollInit
 * holder. Each invoke goes through create, which copies the view model and index into a new
 * instance tied to the given completion, and then runs that copy from step 0, so every launch
 * performs exactly one write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privobex.screens

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmitMoreServiceScrollInitCoroutine(
    private val viewModel: GxybMainViewModel,
    private val scrollIndex: Int,
    continuation: Continuation<EmitMoreServiceScrollInitCoroutine>?
):  SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?>
{

    /**
     * Step counter: 0 means the write is still to come, 1 means it is done; any other value throws
     * on resume.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        return EmitMoreServiceScrollInitCoroutine(viewModel, scrollIndex, completion as Continuation<EmitMoreServiceScrollInitCoroutine>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
    {
        return (create(p1, p2) as EmitMoreServiceScrollInitCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any?
    {
        val coroutineSingleton = COROUTINE_SUSPENDED
        when (label)
        {
            0 ->
            {
                obj.throwOnFailure()
                label = 1
                // For example, a scrollIndex of 0 sets moreServiceScrollInit.value to 0.
                viewModel.moreServiceScrollInit.value = Integer(scrollIndex) as Int
                if (Unit == coroutineSingleton)
                {
                    return coroutineSingleton
                }
            }

            // At step 1 a failed result is rethrown and nothing else happens.
            1 -> obj.throwOnFailure()
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
