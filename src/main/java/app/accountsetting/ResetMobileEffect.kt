/*
 * A composable that collects the view model's showCountDownTimer flow while it stays composed. It
 * restarts collection when the view model changes and starts the dialog countdown on each true
 * value.
 */
package app.accountsetting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

@Composable
fun ResetMobileEffect3(
    result: AccountSettingViewModel, dialogState: MutableState<CodeCountdownTimer>
) {
    LaunchedEffect(key1 = result) {
        result.showCountDownTimer.collect(ResetMobileCollector(dialogState))
    }
}
