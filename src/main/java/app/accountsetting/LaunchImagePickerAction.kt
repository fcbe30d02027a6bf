/*
 * Camera capture action: unless isDoubleClick() reports true, it hands a lambda to w2_2.b along
 * with sheetState. That lambda builds a timestamped JPEG path under the external cache, turns it
 * into a Uri, stores it in uriState and launches the camera with it.
 */
package app.accountsetting

import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import app.util2.getFileUri
import app.util2.getNowDateTime
import app.util2.isDoubleClick
import app.util2.showToast
import app.web.w2_2
import n0.l1_2
import permission.lifecycle.a_2
import java.io.File
import kotlin.jvm.internal.Ref

internal class LaunchImagePickerAction(
    private val sheetState: a_2,
    private val activity: ComponentActivity,
    private val cameraLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Uri, Boolean>>,
    private val uriState: l1_2<Uri?>,
) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            w2_2.b(this.sheetState, null, null, {
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    // externalCacheDir!! throws if no cache directory is available; a cache of
                    // /x/cache gives /x/cache/image here.
                    val cacheDir = this.activity.externalCacheDir!!.toString() + "/image"
                    val cacheFile = File(cacheDir)
                    if (!cacheFile.exists()) {
                        cacheFile.mkdirs()
                    }
                    val fileName = cacheDir + "/${getNowDateTime()}.jpg"
                    val fileUri = getFileUri(this@LaunchImagePickerAction.activity, fileName)
                    // Stored before launching because CameraResultCallback reads this value once
                    // the camera reports success.
                    this@LaunchImagePickerAction.uriState.value = fileUri
                    // The launcher is read through the Ref at call time, so it may be assigned
                    // after this action is built.
                    this@LaunchImagePickerAction.cameraLauncher.element.launch(fileUri)
                } else {
                    showToast("请确认已经插入SD卡")
                }
            }, null)
        }
    }

}
