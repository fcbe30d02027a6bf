/*
 * Click handler that prepares a destination file for a camera capture and starts the launcher with
 * that file's URI. The URI is also kept in shared Compose state, so the result callback can find
 * the photo.
 */
package accountsetting

import android.net.Uri
import android.os.Environment

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import common.AppUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

internal class CameraImageAction(
    private val activity: ComponentActivity,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val imageUri: MutableState<Uri?>,
) : Function0<Unit> {
    override fun invoke() {
        // Without mounted external storage, a toast is shown and no capture starts.
        if (Environment.getExternalStorageState() != "mounted") {
            AppUtils.showToast("请确认已经插入SD卡")
            return
        }

        val cache = activity.externalCacheDir!!.toString() + "/image"
        val file = File(cache)
        // Creates the image folder under the external cache on first use.
        if (!file.exists()) file.mkdirs()

        // The file name comes from the current time to the second, so two captures in the same
        // second use the same name.
        val imageName = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        val newUri = AppUtils.getFileUri(activity, "$cache/$imageName.jpg")
        // Stored before launching because the result callback receives only a Boolean, not the
        // file location.
        imageUri.value = newUri

        launcher.launch(newUri)
    }
}
