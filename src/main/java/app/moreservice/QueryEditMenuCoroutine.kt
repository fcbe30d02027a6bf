/*
 * Looks up menus that match a keyword for the view model's editServeName, as a coroutine body
 * whose result is either the list found or null. invoke copies it through create and runs
 * invokeSuspend once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moreservice

import app.log.Logger
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class QueryEditMenuCoroutine(
    val viewModel: MoreServiceViewModel,
    val keyword: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return QueryEditMenuCoroutine(viewModel, keyword, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.throwOnFailure()
        // Any Throwable from the view model or its menuDao is logged with its message and becomes
        // a null result, so callers get null instead of an exception.
        val list = try {
            val moreServiceViewModel: MoreServiceViewModel = viewModel
            moreServiceViewModel.menuDao.queryMenus(moreServiceViewModel.editServeName, keyword)
        } catch (unused: Throwable) {
            Logger.log("error:" + unused.message)
            null
        }
        return list
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as QueryEditMenuCoroutine).invokeSuspend(Result.success(Unit))
    }
}
