/*
 * Reacts to an Alipay login response: code "-100" opens the login lock dialog on the model, and
 * any other code shows a toast of the code and message joined by "|".
 */
package app.login

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class ZfbAuthCallback(
    private val model: LoginViewModel,
) : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
        if (response.code == "-100") {
            model.setLoginLockDialog(true)
            return
        }
        CommonUtils.sendToast(response.code + "|" + response.msg)
    }
}
