/*
 * Starts the camera to take a photo into a new file under the app's external cache image folder,
 * after scheduling the picture bottom sheet to close. Before the camera launches, the target Uri
 * is passed to cameraUri so the caller holds it when the result comes back. Taps that CommonUtils
 * reports as fast clicks are ignored.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraPickAction(
    private val scope: CoroutineScope,
    private val mainActivity: ComponentActivity,
    private val cameraUri: ((uri: Uri) -> Unit),
    private val cameraResultLauncher: ActivityResultLauncher<Uri>,
    private val hideAction:((action:()->Unit) -> Unit),
    private val bottomSheetState: ModalBottomSheetState
):()->Unit{
    override fun invoke() {
        openCamera()
    }
    //打开照相机
    private fun openCamera() {
        if (CommonUtils.isFastClick()) {
            return
        }
        scope.launch(block = PictureDialogHideBlock(hideAction,bottomSheetState))
        val status = Environment.getExternalStorageState()
        // Without mounted external storage, no file path is built, the camera is not launched, and
        // only a toast is shown.
        if (status == Environment.MEDIA_MOUNTED) {
            val fileDir = mainActivity.externalCacheDir!!
            val ImageFilePath = fileDir.toString() + "/image"
            val ImageFileSavePath = File(ImageFilePath)
            // mkdirs creates the image folder, and any missing parent folders, the first time it
            // is needed.
            if (!ImageFileSavePath.exists()) {
                ImageFileSavePath.mkdirs()
            }
            // The file is named by the current time in this pattern with a .jpg suffix, inside the
            // image folder checked above.
            val fileName = "$ImageFilePath/${CommonUtils.getNowDate("yyyy-MM-dd HH:mm:ss")}.jpg"
            val photoUri = CommonUtils.toUri(mainActivity,fileName)
            // 将拍照目标的 Uri 交给调用方保存
            cameraUri(photoUri)
            cameraResultLauncher.launch(photoUri)
        } else {
            // 在此处理 SD 卡未加载的情况
            CommonUtils.sendToast("请确认已经插入SD卡")
        }
    }
}
