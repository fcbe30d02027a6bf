/*
 * Shows the current avatar, loaded from the view model's headImageStr, above a bottom card with
 * two ways to replace it: take a new photo with the camera or pick an existing image. Both paths
 * end in settingVM.resetAvatar(mainActivity, uri), which runs in the view model's scope on the
 * main dispatcher. The camera path needs a fixed order. A target Uri is built and stored in
 * cameraUri before TakePicture is launched, because that contract returns only a Boolean and its
 * callback reads the Uri back from this state. Each row's click goes through notFastClickable and
 * then PermissionCheck, which shares one permission state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ResetHeadImageView(
    navCtrl: NavHostController,
    settingVM: AccountSettingViewModel,
    mainActivity: ComponentActivity
) {
    // One permission state covers CAMERA and READ_EXTERNAL_STORAGE and is passed to
    // PermissionCheck by both the camera row and the album row.
    var multiplePermissionsState =
        rememberMultiplePermissionsState(permissions = converPermissons2List(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
    // collectAsState makes every new avatar string emitted by the view model recompose this
    // screen, so the image request is rebuilt with the new data.
    val headImageStr = settingVM.headImageStr.collectAsState()
    // These sizes are used as dp. hpData0f is zero, so the column and the card get no horizontal
    // padding.
    val hpData0f = 0f
    val radiusData = 12f
    val textpdData = 8f
    val imageSize = 300f
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .padding(horizontal = hpData0f.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The free vertical space is split 0.3 to 1 between this spacer and the one below the
        // image. For example, 260 dp of free space puts 60 dp above the 300 dp image and 200 dp
        // between the image and the card.
        Spacer(modifier = Modifier.weight(0.3f))
        // Coil loads headImageStr asynchronously. The user_photo resource is shown if the load
        // fails (error) or if the data is null (fallback).
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(data = headImageStr.value)
                    .apply(block = fun ImageRequest.Builder.() {
                        // With crossfade off, a newly loaded avatar replaces the old one without a
                        // fade animation.
                        crossfade(false)
                    }).build(),
                error = painterResource(R.mipmap.user_photo),
                fallback = painterResource(R.mipmap.user_photo),
                contentScale = ContentScale.Fit
            )
            ,
            contentDescription = null,
            modifier = Modifier
                .width(width = imageSize.dp)
                .height(height = imageSize.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.weight(1f))
        // Only the top corners are rounded, so the card looks like a sheet anchored to the bottom
        // of the screen.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = hpData0f.dp, end = hpData0f.dp),
            shape = RoundedCornerShape(topStart = radiusData.dp, topEnd = radiusData.dp),
            backgroundColor = Color.White,
            elevation = 10.dp
        ) {
            // A minimum height of 150 dp keeps the sheet's size even when the two rows and spacers
            // need less.
            Column(
                modifier = Modifier.defaultMinSize(minHeight = 150.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The picker result carries the chosen image as result.data?.data. When the user
                // backs out, there is no data, so resetAvatar is not called.
                val albumResultLauncher =
                    rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
                        settingVM.viewModelScope.launch(Dispatchers.Main) {
                            // This null check is what makes a cancelled pick do nothing.
                            if (result.data?.data != null) {
                                result.data?.data?.also { it ->
                                    LogUtil.Logi("comoressUriPath=${it.path} ")
                                    settingVM.resetAvatar(mainActivity, it)
                                }
                            }
                        }
                    }
                // Target file the camera writes the new photo into
                val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
                // TakePicture writes the photo into the Uri it was launched with and reports only
                // true or false. False, as on a cancel, leaves the avatar unchanged.
                val cameraResultLauncher =
                    rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { result ->
                        settingVM.viewModelScope.launch(Dispatchers.Main) {
                            if (result) {
                                // The Uri comes back from rememberSaveable state, so it is still
                                // available if the activity was recreated while the camera app was
                                // in front.
                                val uri = cameraUri.value
                                LogUtil.Logi("comoressUriPath=${uri?.path} ")
                                uri?.also {
                                    settingVM.resetAvatar(mainActivity, it)
                                }
                            }
                        }
                    }
                // This spacer adds 12 dp above and below, separating the first row from the
                // sheet's top edge.
                Spacer(Modifier.padding(vertical = 12.dp))
                Text(
                    "拍照",
                    modifier = Modifier
                        .fillMaxWidth()
                        .notFastClickable {
                                         // The capture work is handed to PermissionCheck as
                                         // continueFun, together with the shared permission state.
                                         PermissionCheck(multiplePermissionsState, continueFun = {
                                             if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                                 // Photos go into an image folder under the app's
                                                 // external cache directory, which is created when it
                                                 // does not exist yet.
                                                 val storePath =
                                                     mainActivity.externalCacheDir!!.toString() + "/image"
                                                 val tempFile = File(storePath)
                                                 if (!tempFile.exists()) {
                                                     tempFile.mkdirs()
                                                 }
                                                 // The file name is the current time formatted to the
                                                 // second. Two captures within the same second get
                                                 // the same name.
                                                 val imagePath =
                                                     storePath + "/" + CommonUtils.getNowDate("yyyy-MM-dd HH:mm:ss") + ".jpg"
                                                 // CommonUtils.toUri turns the file path into the Uri
                                                 // that is handed to the camera.
                                                 val src = CommonUtils.toUri(
                                                     mainActivity,
                                                     imagePath
                                                 )
                                                 // The Uri has to be stored before the launch,
                                                 // because the result callback reads it from
                                                 // cameraUri.
                                                 cameraUri.value = src
                                                 cameraResultLauncher.launch(src)
                                             } else {
                                                 // When external storage is not mounted, only a toast
                                                 // is shown and the camera is never launched.
                                                 CommonUtils.sendToast("请确认已经插入SD卡")
                                             }
                                         })
                        }
                        .padding(vertical = textpdData.dp),
                    color = Color.Black,
                    fontSize = 16.sp, textAlign = TextAlign.Center
                )
                Spacer(Modifier.padding(vertical = 3.dp))
                // The divider uses the screen background colour, so it shows as a light line
                // between the two rows.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFF6F6F6)
                )
                Text(
                    "从手机相册选择",
                    modifier = Modifier
                        .fillMaxWidth()
                        .notFastClickable {
                            PermissionCheck(multiplePermissionsState, continueFun = {
                                var intent = Intent(Intent.ACTION_PICK);
                                intent.type = "image/*";
                                albumResultLauncher.launch(intent)
                            })
                        }
                        .padding(vertical = textpdData.dp),
                    color = Color.Black,
                    fontSize = 16.sp, textAlign = TextAlign.Center
                )
                // This spacer leaves 30 dp of space above and below, below the last row at the
                // bottom of the sheet.
                Spacer(Modifier.padding(vertical = 30.dp))
            }
        }
    }
}
