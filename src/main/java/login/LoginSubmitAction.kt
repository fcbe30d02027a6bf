/*
 * Click handler that requests a phone code. It acts only when the click is not too fast after the
 * last one and the countdown is zero or below. It then calls b(false) on the loading state and
 * launches an IO request with the login data's phone.
 */
package login

import app.util2.AddressUtils
import app.util2.AppUtils2
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlin.jvm.internal.Lambda

class LoginSubmitAction(
    val countdown: MutableState<Int>,
    val loadingState: z0.i_2,
    val loginData: checkLoginData?,
    val viewModel: LoginViewModel,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Any positive countdown blocks the request, as does a fast repeat click.
        if (!AppUtils2.isFastClick() && countdown.value <= 0) {
            loadingState.b(false)
            val phone = AddressUtils.safeString(loginData?.phone)
            viewModel.launchIO { SendPhoneCodeRequest(viewModel, phone)() }
        }
        return Unit
    }
}
