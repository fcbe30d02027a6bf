package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.util2.AppUtils
import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResponseLoadingEffect(
    private val responseState: Ref.ObjectRef<State<BaseHttpResponse<HomeUserYeBean>?>>,
    private val loadingState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        // With no bound account nothing happens, not even a toast.
        if (!AppUtils.isAccountBound()) {
            return
        }

        val value = responseState.element.value
        if (value != null) {
            val balance = value.data?.getBalance()
            // A response with a missing or blank balance shows the server message.
            if (balance == null || balance.isBlank()) {
                AppUtils.showToast(value.msg.toString())
            }
        }

        // A null response means the query has not returned yet. The flag toggles only when the
        // balance is non-blank.
        if (responseState.element.value == null) {
            AppUtils.showToast("查询中...")
        } else {
            val balance = responseState.element.value?.data?.getBalance()
            if (balance != null && !balance.isBlank()) {
                loadingState.value = !isBalanceVisible(loadingState)
            }
        }
    }
}
