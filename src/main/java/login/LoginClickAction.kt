package login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import ext.launchIO
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.util2.AppUtils2
import x.i3_2

/**
 * 登录按钮点击事件处理：校验输入、检查登录、提交登录
 */
class LoginClickAction(
    private val keyboard: FocusManager,
    private val viewModel: LoginViewModel,
    private val navController: e4.w_2,
    private val expandedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val accountRef: Ref.ObjectRef<i3_2>,
    private val accountStage: MutableState<Boolean>,
    private val accountInput: MutableState<String>,
    private val accountError: MutableState<String>,
    private val passwordInput: MutableState<String>,
    private val passwordError: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.isFastClick()) return
        keyboard.clearFocus(false)
        if (expandedState.value) {
            var valid = false
            if (accountInput.value.isEmpty()) {
                accountError.value = "账号不能为空"
            } else {
                accountError.value = ""
                if (passwordInput.value.isEmpty()) {
                    passwordError.value = "密码不能为空"
                } else {
                    passwordError.value = ""
                    valid = true
                }
            }
            if (valid) {
                AppLogger.log("上传的IP=" + viewModel.lastAccount)
                val upperAccount = accountInput.value.uppercase(Locale.getDefault())
                viewModel.launchIO(
                    block = CheckAccountLoginAction(
                        viewModel,
                        upperAccount,
                        passwordInput.value,
                        viewModel.lastAccount ?: "",
                        navController
                    )
                )
            }
        } else {
            scope.launch { ScrollToEndEffect(accountRef) }
            accountStage.value = !accountStage.value
        }
    }
}
