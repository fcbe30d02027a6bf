/*
 * Login button handler: it drops fast repeat clicks and clears focus; when checkedState is true it
 * validates the account, then the password, writing messages into the error states, and launches
 * an IO check with the uppercased account. When checkedState is false it launches
 * loginPageWaitAction with the scroll state and toggles the shake flag instead.
 */
package login

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.loginPageWaitAction

/**
 * 登录按钮点击事件处理：校验输入、检查登录、提交登录
 */
class LoginClickAction(
    private val focusManager: FocusManager,
    private val viewModel: LoginViewModel,
    private val navController: NavHostController,
    private val checkedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val scrollStateRef: Ref.ObjectRef<ScrollState>,
    private val shakeState: MutableState<Boolean>,
    private val accountInput: MutableState<String>,
    private val accountError: MutableState<String>,
    private val passwordInput: MutableState<String>,
    private val passwordError: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (CommonUtils.isFastClick()) return
        focusManager.clearFocus(false)
        if (checkedState.value) {
            var valid = false
            // The password is checked only when the account is non-empty, so an empty account
            // leaves any earlier password error unchanged.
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
                LogUtil.Logi("上传的IP=" + viewModel.lastAccount)
                // Uses the default locale, e.g. "ab12" becomes "AB12"; the password is read only
                // when the IO block runs.
                val upperAccount = accountInput.value.uppercase(Locale.getDefault())
                viewModel.launchIO(
                    block = {
                        viewModel.checkAccountLoginAction(
                            upperAccount,
                            passwordInput.value,
                            viewModel.lastAccount,
                            navController
                        )
                    }
                )
            }
        } else {
            scope.launch { loginPageWaitAction(scrollStateRef) }
            // Flipping rather than setting true changes the value on every unchecked click, so
            // observers react each time.
            shakeState.value = !shakeState.value
        }
    }
}
