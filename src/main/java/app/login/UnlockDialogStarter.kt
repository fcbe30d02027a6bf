package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that starts the timer held in unlockDialog for every true emission; false values
 * are ignored, and a repeated true calls start again.
 */
internal class UnlockDialogStarter(
    private val unlockDialog: MutableState<AccountScreens.CountdownResendTimer>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            unlockDialog.value.start()
        }
    }
}
