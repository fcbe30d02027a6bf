/*
 * DisposableEffect cleanup for the login screen. When disposed, it cancels the timer currently
 * held in the state and launches SetLoadingTask with false.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.launch

class LoginDisposeListener(
    val model: LoginViewModel,
    val timerState: MutableState<SmsCodeTimer>
) : DisposableEffectResult {

    override fun dispose() {
        timerState.value.cancel()
        // viewModelScope lives as long as the view model, not the composition, so this launch
        // still runs after the effect is gone.
        model.viewModelScope.launch(block = SetLoadingTask(model, false))
    }
}
