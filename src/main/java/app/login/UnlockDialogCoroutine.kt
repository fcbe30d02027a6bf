package app.login

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

/**
 * Collects model.fingerprintEnabled and starts the dialog timer on each true value, suspending for
 * as long as collection runs.
 */
internal suspend fun unlockDialogCoroutine(
    model: LoginViewModel,
    unlockDialog: MutableState<AccountScreens.CountdownResendTimer>
) {
    model.fingerprintEnabled.collect(UnlockDialogStarter(unlockDialog))
}
