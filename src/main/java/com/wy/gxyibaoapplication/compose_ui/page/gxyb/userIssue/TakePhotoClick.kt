/*
 * A click handler for taking a photo. Unless the tap counts as a fast repeat, it hides the bottom
 * sheet and builds a timestamped .jpg path in an image folder under the activity's external cache.
 * It turns that path into a Uri, hands the Uri out through cameraUri, then gives it to the camera
 * launcher. Without mounted external storage, it only shows a toast.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TakePhotoClick(
    private val scope : CoroutineScope,
    private val activity : ComponentActivity,
    private val cameraUri: (Uri) -> Unit,
    private val cameraResultLauncher: ActivityResultLauncher<Uri>,
    private val bottomSheetState : ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            scope.launch {
                bottomSheetState.hide()
            }
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // 创建文件路径
                var externalFilesDir = activity.externalCacheDir!!.toString() + "/image"
                //创建文件
                var file = File(externalFilesDir)
                // mkdirs also creates any missing parent folders, and an existing folder is left
                // alone.
                if (!file.exists()) {
                    file.mkdirs()
                }
                // 重命名文件
                var fileNAME =
                    externalFilesDir + "/" + "${CommonUtils.getNowDate("yyyy-MM-dd HH:mm:ss")}.jpg"
                // 文件转Uri
                val uri2File = CommonUtils.toUri(activity,fileNAME)
                // 把uri存入变量
                cameraUri(uri2File)
                // 跳转启动相机
                cameraResultLauncher.launch(uri2File)
            } else {
                CommonUtils.sendToast("请确认已经插入SD卡")
            }
        }
    }
}
