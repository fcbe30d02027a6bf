/*
 * Starts the countdown timer each time the view model's loading flow emits true.
 */
package app.findpassword

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel

suspend fun findPswPageSuspend(
    viewModel: FindPswViewModel,
    dialogState: MutableState<SmsCountdownTimer>
) {
    viewModel.isLoading.collect {
        if (it) {
            // dialogState.value is read on every emission, so a timer placed in the state later is
            // the one started; false emissions do nothing.
            dialogState.value.start()
        }
    }
}
