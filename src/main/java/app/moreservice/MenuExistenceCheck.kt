/*
 * Sets a Compose boolean state to whether the view model already contains a given menu, as a
 * coroutine body that finishes without suspending. invoke builds a copy through create with the
 * same menu, view model and state, then runs invokeSuspend once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moreservice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class MenuExistenceCheck(
    val menu: MenuBean,
    val viewModel: MoreServiceViewModel,
    val checkedState: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val moreServiceViewModel: MoreServiceViewModel = this.viewModel
        val mutableState: MutableState<Boolean> = this.checkedState
        return MenuExistenceCheck(menu, moreServiceViewModel, mutableState, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.throwOnFailure()
        // Overwrites the state on every run, so it reflects containsMenu at the moment of the
        // call, not any later change to the list.
        this.checkedState.value = this.viewModel.containsMenu(menu)
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as MenuExistenceCheck).invokeSuspend(Result.success(Unit))
    }
}
