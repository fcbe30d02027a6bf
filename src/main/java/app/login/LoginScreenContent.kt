/*
 * Composable entry for the login screen. It forwards the view model, dialog flag, activity, and
 * success and failure callbacks unchanged to LoginOptions.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

@Composable
fun LoginScreenContent(
    viewModel: LoginViewModel,
    showDialog: Boolean,
    activity: ComponentActivity,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    LoginOptions(viewModel, showDialog, activity, onSuccess, onFailure)
}
