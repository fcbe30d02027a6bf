/*
 * Handles the Boolean result of the camera launch: on success it reads the Uri that
 * LaunchImagePickerAction stored in uriState before launching, and hands it to
 * ResetAvatarCoroutine through launchIO.
 */
package app.accountsetting

import a2.o_2
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n0.l1_2

/**
 * 相机拍照返回后的头像回写回调。
 */
internal class CameraResultCallback(
    private val activity: ComponentActivity,
    private val uriState: l1_2<Uri?>,
    private val model: AccountSettingViewModel,
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        this.model.viewModelScope.launch(Dispatchers.Main) {
            if (success) {
                // The camera result carries no Uri, so the file location comes from uriState; if
                // it was never set, value is null and nothing is uploaded.
                val fileUri = this@CameraResultCallback.uriState.value
                o_2.c("comoressUriPath=${fileUri?.path} ")
                if (fileUri != null) {
                    this@CameraResultCallback.model.launchIO(null, 35000L) {
                        ResetAvatarCoroutine(fileUri, activity, this@CameraResultCallback.model).invokeSuspend()
                    }
                }
            }
        }
    }

}
