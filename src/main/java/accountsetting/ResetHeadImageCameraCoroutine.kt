/*
 * Runs after a camera capture. When shouldCompress is true and imageUriState holds a URI, it
 * starts ResetAvatarCoroutine through launchIO with a 35-second timeout and uses the activity as
 * the context. In any other case it does nothing.
 */
package accountsetting

import android.net.Uri
import androidx.activity.ComponentActivity
import viewmodel.launchIO
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import lifecycle.AppLogger
import androidx.compose.runtime.MutableState

class ResetHeadImageCameraCoroutine(
    private val shouldCompress: Boolean,          // flag indicating whether compression (and upload) should happen
    private val viewModel: AccountSettingViewModel,
    private val activity: ComponentActivity,
    private val imageUriState: MutableState<Uri?>
) {
    /**
     * This method runs inside a coroutine scope.
     */
    suspend fun invokeSuspend() {
        if (shouldCompress) {
            val compressUriPath = imageUriState.value
            AppLogger.debug("comoressUriPath=${compressUriPath?.path} ")
            // The URI is read once before launching, so later changes to imageUriState do not
            // affect this upload.
            compressUriPath?.let { uri ->
                viewModel.launchIO(timeout = 35_000L) {
                    ResetAvatarCoroutine(uri, activity, viewModel).invokeSuspend()
                }
            }
        }
    }
}
