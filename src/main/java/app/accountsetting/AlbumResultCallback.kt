/*
 * Handles an ActivityResult, the result type of PickImageAction's launcher: when the returned
 * intent carries a data Uri, it starts ResetAvatarCoroutine for that Uri through the view model's
 * launchIO, the same path CameraResultCallback takes for photos.
 */
package app.accountsetting

import a2.o_2
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户从相册选取头像的系统相册结果。
 */
internal class AlbumResultCallback(
    private val model: AccountSettingViewModel,
    private val activity: ComponentActivity,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        this.model.viewModelScope.launch(Dispatchers.Main) {
            // A cancelled pick, or an intent with no data Uri, ends here and nothing is uploaded.
            if (result.data?.data != null) {
                val albumUri: Uri? = result.data?.data
                o_2.c("comoressUriPath=${albumUri?.path} ")
                if (albumUri != null) {
                    // The upload runs through launchIO with null and 35000L, the same arguments
                    // the camera path passes.
                    this@AlbumResultCallback.model.launchIO(null, 35000L) {
                        ResetAvatarCoroutine(albumUri, activity, this@AlbumResultCallback.model).invokeSuspend()
                    }
                }
            }
        }
    }

}
