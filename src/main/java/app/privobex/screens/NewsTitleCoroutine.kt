/*
 * Coroutine body that sets a display title from the news item's title code in a single step; it
 * has no suspension point, so one invokeSuspend call runs it to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privobex.screens

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NewsTitleCoroutine(
    private val newsData: VelneNixData?,
    private val titleState: MutableState<String>,
    continuation: Continuation<NewsTitleCoroutine>?
):  SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    /**
     * create copies the captured item and state into a new instance tied to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        return NewsTitleCoroutine(newsData, titleState, completion as Continuation<NewsTitleCoroutine>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
    {
        return (create(p1, p2) as NewsTitleCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any?
    {
        obj.throwOnFailure()
        val type = newsData?.title
        // Only the three listed codes change titleState; any other title, or a null newsData,
        // leaves the current value as it is.
        when (type)
        {
            "tzgg" -> titleState.value = "通知公告"
            "zcjd" -> titleState.value = "政策解读"
            "zcfg" -> titleState.value = "政策法规"
        }
        return Unit
    }
}
