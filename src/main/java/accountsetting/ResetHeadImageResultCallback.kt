package accountsetting

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This callback is invoked after the camera capture action finishes.
 *
 * The parameter “shouldCompress” indicates whether the user’s photo was successfully taken.
 */
class ResetHeadImageResultCallback(
    private val viewModel: AccountSettingViewModel,
    private val activity: ComponentActivity,
    private val imageUriState: MutableState<Uri?>
) : (Boolean) -> Unit {
    override fun invoke(shouldCompress: Boolean) {
        // Starts on the main dispatcher, so the Compose state read happens there; upload work is
        // handed off later.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            ResetHeadImageCameraCoroutine(shouldCompress, viewModel, activity, imageUriState)
                .invokeSuspend()
        }
    }
}
