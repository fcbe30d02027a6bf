/*
 * Composable entry point that forwards the activity, view model, coroutine scope and fingerprint
 * state unchanged to FingerprintList.
 */
package login

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import i0.e3_2
import kotlinx.coroutines.CoroutineScope

@Composable
fun FingerprintScreenContent(
    activity: ComponentActivity,
    viewModel: LoginViewModel,
    scope: CoroutineScope,
    fingerprintState: e3_2
) {
    FingerprintList(activity, viewModel, scope, fingerprintState)
}
