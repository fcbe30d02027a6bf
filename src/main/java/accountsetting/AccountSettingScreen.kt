/*
 * Shows the user's current avatar and a bottom card with two ways to replace it: taking a camera
 * photo or picking an image from the gallery. The avatar image is driven only by the view model's
 * avatarFlow, so it changes only when that flow emits. Either action first checks that both camera
 * and storage permissions are granted; otherwise the tap only requests them. A captured or picked
 * image is read from a file path into a byte array and passed to uploadAvatarByteArray, and a null
 * path or null bytes at any step silently skips the upload.
 */
package accountsetting

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AccountSettingScreen(
    navCtrl: e4.w_2,
    settingVM: AccountSettingViewModel,
    mainActivity: ComponentActivity
){
    // Collecting as state recomposes the screen on each new avatar value, which rebuilds the image
    // request below.
    val headUrl =settingVM.avatarFlow.collectAsState()

    // allPermissionsGranted is true only when both permissions are granted, so denying either one
    // blocks both actions.
    val permissionState = rememberMultiplePermissionsState(listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    ))


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .padding(horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 0.3 and 1.0 weights split the leftover height, so about 0.3/1.3 ≈ 23% of the free
        // space sits above the avatar and the rest sits between the avatar and the card.
        Spacer(modifier = Modifier.weight(0.3f))

        // Placeholder and error use the same drawable, so while loading, or when the URL is
        // missing or fails, the default user photo is shown.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data = headUrl.value)
                .allowHardware(false)
                .build(),
            placeholder = painterResource(R.mipmap.user_photo),
            error = painterResource(R.mipmap.user_photo),
            contentScale = ContentScale.Crop
        )
        // Crop fills the 300×300 box and trims the overflow: a 600×400 image scales by max(0.5,
        // 0.75) = 0.75 to 450×300, and then 75 is cut from each side.
        Image(
            modifier = Modifier
                .width(300.dp)
                .height(300.dp),
            contentScale = ContentScale.Crop,
            painter = painter,
            contentDescription = null
        )

        Spacer(modifier = Modifier.weight(1.0f))

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 0.dp),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            backgroundColor = Color.White,
            elevation = 10.dp
        ) {

            Column(modifier = Modifier.defaultMinSize(minHeight = 150.dp)) {

                // GetContent hands back a content Uri, or null when the picker is cancelled. The
                // Uri must be turned into a filesystem path because the bytes are read from a path
                // rather than from the Uri.
                val galleryLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                        if (uri != null) {
                            val realPath: String? = ImageUtilJava.getRealPathFromURI(mainActivity, uri)
                            if (realPath != null) {
                                // The whole file is read into memory before upload.
                                val imageBytes: ByteArray? = ImageUtilJava.fileToByteArray(realPath)
                                if (imageBytes != null) {
                                    settingVM.uploadAvatarByteArray(imageBytes){
                                        LogUtil.d(message = "执行了一次回调 $it")
                                    }
                                }
                            }
                        }
                    }

                // rememberSaveable keeps the capture path through activity recreation while the
                // camera app is in front. Without it, the result callback could see null and drop
                // the photo.
                var tempPath by rememberSaveable { mutableStateOf<String?>(null) }

                // 拍照完成后上传刚拍下的图片
                val cameraLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                        val path = tempPath
                        // TakePicture reports only success, so the photo is read from the path
                        // saved when the capture was started.
                        if (success && path != null) {
                            val imageBytes: ByteArray? = ImageUtilJava.fileToByteArray(path)
                            if (imageBytes != null) {
                                settingVM.uploadAvatarByteArray(imageBytes){
                                    LogUtil.d(message = "执行了一次回调 $it")
                                }
                            }
                        }
                    }

                Spacer(modifier = Modifier.padding(vertical = 12.dp))

                // 设置动态权限
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // After permissions are granted here, nothing is launched, so the user
                            // has to tap again.
                            if (permissionState.allPermissionsGranted) {
                                // The path returned for the camera launch is stored so that the
                                // result callback can read the captured file.
                                tempPath = ImageUtilJava.goToTakePicture(mainActivity, cameraLauncher)
                            } else {
                                permissionState.launchMultiplePermissionRequest()

                            }
                        }
                        .padding(vertical = 8.dp),

                    text = "拍照",
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.padding(vertical = 3.dp))

                Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFFF6F6F6))

                // 前往相册选择图片并获取路径的按钮
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (permissionState.allPermissionsGranted) {
                                // The picked image comes back through the galleryLauncher callback
                                // above, not through this call.
                                ImageUtilJava.selectImageFromGallery(galleryLauncher)
                            } else {
                                permissionState.launchMultiplePermissionRequest()

                            }
                        }
                        .padding(vertical = 8.dp),

                    text = "从手机相册选择",
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.padding(vertical = 30.dp))
            }

        }

    }
}
