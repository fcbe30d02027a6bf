/*
 * Handles an HTTP response. Code "-100" opens the view model's login-lock dialog, and any other
 * code shows a toast of code and message joined by a bar: code 500 with msg "error" shows
 * "500|error".
 */
package app.login

import app.util2.showToast
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class SmsLoginCallback(private val model: LoginViewModel) : (BaseHttpResponse<*>) -> Unit {
   override fun invoke(it: BaseHttpResponse<*>) {
      (fun(it: BaseHttpResponse<*>) {
         if (it.code == "-100") {
            this.model.setLoginLockDialog(true)
         } else {
            showToast("${it.code}|${it.msg}")
         }
      }).invoke(it)
   }
}
