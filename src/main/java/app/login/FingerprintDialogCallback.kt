/*
 * Dispose handler for a fingerprint dialog effect: when the effect leaves composition it stops the
 * dialog's countdown timer and clears the login lock dialog flag.
 */
package app.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.launch

internal class FingerprintDialogCallback(
    private val model: LoginViewModel,
    private val dialogState: MutableState<AccountScreens.CountdownResendTimer>
) : DisposableEffectResult {
    override fun dispose() {
        dialogState.value.cancel()
        // viewModelScope outlives the composition, so this launch still runs after dispose
        // returns, and setLoginLockDialogCoroutine receives false.
        model.viewModelScope.launch {
            setLoginLockDialogCoroutine(
                model,
                false
            )
        }
    }
}
