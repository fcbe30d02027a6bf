/*
 * Seeds the stored edit menus for one menu type. It builds an EditMenuPosition from the view
 * model's editServeName and the given menuType, fills its list with the server menus turned into
 * JSON, then hands the position to an InsertMenuPositionCoroutine. invoke creates a copy through
 * create and runs invokeSuspend with a successful Unit result. step records whether the hand-off
 * has already started, so a resume only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.moreservice

import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class InitMenuListCoroutine(
    val viewModel: MoreServiceViewModel,
    val menuType: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InitMenuListCoroutine(viewModel, menuType, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                `$result`.throwOnFailure()
                val moreServiceViewModel: MoreServiceViewModel = viewModel
                // The position starts with an empty ArrayList, so the loop below is the only
                // source of its entries.
                val positionEnum = EditMenuPosition(
                    moreServiceViewModel.editServeName,
                    this.menuType,
                    ArrayList()
                )
                val serverMenus = YiBaoServerConfig.getYBServerEditCaiDan()
                val gson = Gson()
                // Store every server menu as JSON in the position's list
                for (menu in serverMenus) {
                    val list = positionEnum.getEnumList()
                    // If getEnumList returns null, no JSON is stored, and the position is still
                    // passed on without the server menus.
                    if (list != null) {
                        list.add(gson.toJson(menu))
                    }
                }
                // Set before the call so that, if the call suspends and later resumes,
                // invokeSuspend enters branch 1 instead of rebuilding and re-inserting.
                step = 1
                // Passes this coroutine as the continuation. A COROUTINE_SUSPENDED result is
                // returned upward unchanged; any other result ends the run with Unit.
                val result: Any? = ch.f_2.e(
                    ch.r0_2.b,
                    InsertMenuPositionCoroutine(
                        moreServiceViewModel,
                        positionEnum,
                        null
                    ),
                    this
                )
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> `$result`.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as InitMenuListCoroutine).invokeSuspend(Result.success(Unit))
    }
}
