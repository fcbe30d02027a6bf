/*
 * Forwards its controller, modifier, flag and callback to AgreementCheckbox, under that function's
 * parameter names.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun LoginToggleContent(
    fun2: NavController,
    fun3: Modifier,
    cancelRegisterText: Boolean,
    fun4: (Boolean) -> Unit
) {
    AgreementCheckbox(
        fun1 = fun2, cancelText = fun3, cancelRegisterText = cancelRegisterText, fun2 = fun4
    )
}
