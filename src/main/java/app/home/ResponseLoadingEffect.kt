/*
 * Handles a request to toggle the balance display. Once the login check passes, it reads the
 * latest balance response held in a shared Ref. It then either shows a toast or flips the
 * visibility flag in loadingState.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeUserYEBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.isBalanceVisible
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResponseLoadingEffect(
    private val responseState: Ref.ObjectRef<State<BaseHttpResponse<HomeUserYEBean>?>>,
    private val loadingState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        // With no login or no bound account (checkLoginState sends the user on) nothing else happens.
        if (!CommonUtils.checkLoginState()) {
            return
        }

        // A response whose balance is null or blank shows its msg as a toast; toString turns a
        // null msg into the text null.
        val value = responseState.element.value
        if (value != null) {
            val balance = value.data?.balance
            if (balance == null || balance.isBlank()) {
                CommonUtils.sendToast(value.msg.toString())
            }
        }

        // With no response yet, the user is told the query is in progress. Otherwise the flag
        // changes only when the balance is non-blank, and it is set to the negation of
        // isBalanceVisible for the current state.
        if (responseState.element.value == null) {
            CommonUtils.sendToast("查询中...")
        } else {
            val balance = responseState.element.value?.data?.balance
            if (balance != null && !balance.isBlank()) {
                loadingState.value = !isBalanceVisible(loadingState)
            }
        }
    }
}
