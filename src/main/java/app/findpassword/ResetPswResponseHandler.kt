/*
 * Callback for the password reset response; its body takes no action on it.
 */
package app.findpassword

import com.beltadex.lib_common.bean.BaseHttpResponse

object ResetPswResponseHandler : (BaseHttpResponse) -> Unit {
    override fun invoke(response: BaseHttpResponse) {
    }
}
