/*
 * Captures every value and callback the login form needs and renders LoginScreen.LoginForm with
 * them when invoked as a composable. Each of the seventeen constructor arguments is forwarded
 * unchanged under its own name, so the class holds no logic of its own. Because the values are
 * fixed at construction, showing new text or state needs a new instance.
 */
package app.login

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class LoginPageInvoker(
    private val model: LoginViewModel,
    private val mode: Int,
    private val type: Int,
    private val onTypeSelected: (Int) -> Unit,
    private val account: String,
    private val accountText: String,
    private val onAccountChanged: (String) -> Unit,
    private val phone: String,
    private val phoneText: String,
    private val onPhoneChanged: (String) -> Unit,
    private val code: String,
    private val codeText: String,
    private val onCodeChanged: (String) -> Unit,
    private val password: String,
    private val passwordText: String,
    private val onPasswordChanged: (String) -> Unit,
    private val onSubmit: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        LoginScreen.LoginForm(
            model = model,
            mode = mode,
            type = type,
            onTypeSelected = onTypeSelected,
            account = account,
            accountText = accountText,
            onAccountChanged = onAccountChanged,
            phone = phone,
            phoneText = phoneText,
            onPhoneChanged = onPhoneChanged,
            code = code,
            codeText = codeText,
            onCodeChanged = onCodeChanged,
            password = password,
            passwordText = passwordText,
            onPasswordChanged = onPasswordChanged,
            onSubmit = onSubmit,
        )
    }
}
