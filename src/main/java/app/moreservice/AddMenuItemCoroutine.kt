/*
 * Adds one menu to the view model's menu list as a coroutine body. It refuses a menu that
 * containsMenu already reports, and any list that already holds 14 entries; both refusals show a
 * toast instead. invoke builds a fresh instance through create with the same view model and menu,
 * then runs invokeSuspend once with a successful Unit result. The step field picks where
 * invokeSuspend resumes: 0 runs the check and the add, 1 only rethrows a failed result, and any
 * other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moreservice

import app.util2.debugFlag
import app.util2.showToast
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AddMenuItemCoroutine(
    val viewModel: MoreServiceViewModel,
    val menu: MenuBean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point; it is 0 for the first run and becomes 1 just before the list is replaced.
     */
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AddMenuItemCoroutine(viewModel, menu, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                `$result`.throwOnFailure()
                val menuList = this.viewModel
                val menu = this.menu
                // The duplicate check comes first, so a menu already present is reported this way
                // even when the list is also full.
                if (menuList.containsMenu(menu)) {
                    val debug = debugFlag
                    showToast("已存在")
                } else {
                    val flow2 = menuList.menuList
                    // At most 14 menus can be added
                    if (flow2.value.size < 14) {
                        // Builds a copy that includes the new menu and assigns the copy as a
                        // whole; for example, 13 entries become a new 14-entry list, while the old
                        // list object is left unchanged.
                        val list = flow2.value.toMutableList()
                        list.add(menu)
                        step = 1
                        flow2.value = list
                        if (Unit === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        val debug = debugFlag
                        showToast("已达上限")
                    }
                }
            }
            1 -> `$result`.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AddMenuItemCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }
}
