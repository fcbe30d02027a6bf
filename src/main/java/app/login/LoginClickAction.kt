/*
 * Handles the login button. It first ignores rapid repeated clicks and calls navigator.b(false),
 * then branches on the mode state: 1 is account and password, 2 is phone and SMS code. In either
 * mode, when cooldown.getBooleanState() is true, it validates the fields and writes messages into
 * the matching error states. Only when validation passes does it start the login through the view
 * model. Otherwise it launches a scroll of the held ScrollState to its end and flips the busy
 * state.
 */
package app.login

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import app.util2.isDoubleClick
import app.viewmodel.BaseViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The field and error states belong to the caller and are read or written in place.
 * resultHolder.element must be set before a non-cooldown click, because loginPageWaitAction reads
 * it.
 */
internal class LoginClickAction(
    private val navigator: b1.i_2,
    private val viewModel: LoginViewModel,
    private val mode: MutableState<Int>,
    private val cooldown: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val resultHolder: Ref.ObjectRef<ScrollState>,
    private val busy: MutableState<Boolean>,
    private val accountField: MutableState<String>,
    private val accountError: MutableState<String>,
    private val passwordField: MutableState<String>,
    private val passwordError: MutableState<String>,
    private val phoneField: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val codeField: MutableState<String>,
    private val codeError: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        (fun() {
            //处理事件的业务逻辑
            //连续点击不生效
            if (isDoubleClick()) {
                return
            }
            navigator.b(false)
            // Any mode value other than 1 or 2 matches no branch, so the click does nothing beyond
            // the steps above.
            when (mode.value) {
                1 -> {
                    if (this.cooldown.getBooleanState()) {
                        val account = this.accountField.value
                        val password = this.passwordField.value
                        var valid = true
                        // Validation stops at the first missing value. An empty account sets only
                        // accountError, and passwordError keeps whatever text it had before.
                        if (account.isEmpty()) {
                            this.accountError.value = "账号不能为空"
                            valid = false
                        } else {
                            this.accountError.value = ""
                            if (password.isEmpty()) {
                                this.passwordError.value = "密码不能为空"
                                valid = false
                            } else {
                                this.passwordError.value = ""
                            }
                        }

                        if (valid) {
                            // The account name is upper-cased with the device locale, for example
                            // "ab12" becomes "AB12". The password is sent exactly as typed, and
                            // the third argument is always false here.
                            val upperCaseName = account.uppercase(Locale.getDefault())
                            this.viewModel.accountLogin(
                                upperCaseName,
                                this.passwordField.value,
                                false
                            )
                        }
                    } else {
                        // The scroll runs later in the coroutine scope, while the busy toggle
                        // below applies immediately, before the scroll completes.
                        scope.launch {
                            loginPageWaitAction(resultHolder)
                        }
                        // Busy is inverted rather than set, so two such clicks in a row return it
                        // to its original value.
                        this.busy.value = !this.busy.getBooleanStateValue()
                    }
                }

                2 -> {
                    if (this.cooldown.getBooleanState()) {
                        val sp = this.phoneField.value
                        val code = this.codeField.value

                        // 检查手机号不为空且格式正确
                        val valid = when {
                            sp.isEmpty() -> {
                                this.phoneError.value = "手机号不能为空"
                                false
                            }

                            // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9,
                            // then 9 more digits. For example 13812345678 matches, and 12812345678
                            // does not.
                            !Pattern.matches(
                                "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$",
                                sp
                            ) -> {
                                this.phoneError.value = "请输入正确的手机号"
                                false
                            }

                            code.isEmpty() -> {
                                this.phoneError.value = ""
                                this.codeError.value = "验证码不能为空"
                                false
                            }

                            else -> {
                                this.phoneError.value = ""
                                this.codeError.value = ""
                                true
                            }
                        }

                        if (valid) {
                            // The SMS login runs on the view model's IO launcher rather than the
                            // UI scope, using the phone and code captured when the button was
                            // clicked.
                            BaseViewModel.launchIO(this.viewModel) {
                                smsLoginAction(this@LoginClickAction.viewModel, sp, code)
                            }
                        }
                    } else {
                        // This is the same wait path as in mode 1: a scroll is launched, then busy
                        // is inverted at once.
                        scope.launch {
                            loginPageWaitAction(resultHolder)
                        }
                        this.busy.value = !this.busy.getBooleanStateValue()
                    }
                }
            }
        }).invoke()
    }
}
