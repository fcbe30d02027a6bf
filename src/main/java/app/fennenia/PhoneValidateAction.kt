package app.fennenia

import androidx.compose.runtime.MutableState
import app.util2.AppUtils2
import app.viewmodel.launchIO
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

/**
 * Validates the entered phone number and, when it is valid, requests a verification code.
 */
class PhoneValidateAction(
    private val retryCount: Int,
    private val loadingController: z0.i_2,
    private val viewModel: FenneNiaViewModel,
    private val phoneState: MutableState<String>,
    private val phoneError: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        if (AppUtils2.isPlatformBlocked()) {
            return
        }

        // Clicks are ignored while retryCount is positive, and phoneError stays unchanged.
        if (retryCount > 0) return

        loadingController.let {
            val isRight = when {
                    phoneState.value.isEmpty() -> {
                        phoneError.value = "手机号不能为空"
                        false
                    }

                    // Eleven digits: 1, then 3-9, then eight more. 13812345678 passes; 12812345678
                    // and 1381234567 fail.
                    Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                        .matches(phoneState.value) -> {
                        phoneError.value = ""
                        true
                    }

                    else -> {
                        phoneError.value = "请输入正确的手机号"
                        false
                    }
                }
                if (!isRight) {
                    return
                }
            // Reached only for a valid number; empty or malformed input returns before this and
            // before the code request.
            it.b(false)
        }

        viewModel.launchIO(
            block = SendPhoneCodeJob(viewModel, phoneState.value)
        )
    }
}
