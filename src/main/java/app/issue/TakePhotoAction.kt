/*
 * Click handler for taking a photo. It hides the picture sheet, builds a URI for a new jpg, named
 * by the current time, under the app's external cache image folder, and reports that URI to
 * onResult. It then launches the camera launcher with the same URI. When external storage is not
 * mounted it shows a toast instead, and it does nothing on a double click.
 */
package app.issue

import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.CommonUtils
import java.io.File

@OptIn(ExperimentalMaterialApi::class)
class TakePhotoAction(
    val scope: CoroutineScope,
    val activity: ComponentActivity,
    val onResult: (Uri) -> Unit,
    val pickLauncher: ActivityResultLauncher<Uri>,
    val dialogState: ModalBottomSheetState
) :
    Function0<Unit> {


    override fun invoke() {
        if (!CommonUtils.isDoubleClick()) {
            scope.launch {
                hidePictureDialogForPhoto(dialogState)
            }
            // The photo path lives in external cache, so the mounted check comes first. Otherwise
            // a toast asks the user to check that the SD card is inserted.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val cameraImgPath = "${activity.externalCacheDir!!}/image"
                val cameraImgFile = File(cameraImgPath)

                // mkdirs creates the image folder on first use, and an existing folder is left as
                // it is.
                if (!cameraImgFile.exists()) {
                    cameraImgFile.mkdirs()
                }
                val imgName = "${CommonUtils.getNowDateTime()}.jpg"
                val uri = CommonUtils.getFileUri(
                    activity,
                    "$cameraImgPath/$imgName"
                )
                // The URI goes to onResult before the launch, so the caller already holds it when
                // the camera result arrives.
                onResult.invoke(uri)
                pickLauncher.launch(uri)
            } else {
                CommonUtils.showToast("请确认已经插入SD卡")
            }
        }
    }
}
