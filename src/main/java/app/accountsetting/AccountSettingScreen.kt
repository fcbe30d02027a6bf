/*
 * Builds the account settings page, with the current avatar above a bottom card that holds a
 * camera entry and a gallery entry. The avatar is drawn from the view model's avatarState and
 * redraws each time that flow emits. The camera entry uses avatarPicker with a TakePicture
 * launcher. The gallery entry uses galleryPicker with a GetContent launcher. Both entries get the
 * same permission state. The launchers' results go to CameraResultHandler and
 * GalleryResultHandler, which are given settingVM and mainActivity.
 */
package app.accountsetting

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

/**
 * Account settings screen: shows the avatar and a card to pick a new one
 * from the camera or the gallery.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AccountSettingScreen(
    navCtrl: NavController,
    settingVM: AccountSettingViewModel,
    mainActivity: ComponentActivity
) {
    // One state object holds both the camera and storage permissions, and the same object is
    // handed to both entries.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    )
    // collectAsState turns the flow into Compose state, so each new value recomposes the image
    // request below with the new data.
    val avatarState by settingVM.avatarState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .padding(horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 0.3 and 1 split the free height above and below the 300 dp avatar, so the image
        // sits about 23% (0.3 / 1.3) of the way down the leftover space.
        Spacer(modifier = Modifier.weight(0.3f))
        // avatarState is passed to Coil as the data unchanged. Crossfade is off, so a new avatar
        // replaces the old one without a fade.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(avatarState)
            .crossfade(false)
            .build()
        // Coil draws user_photo when the data is null (fallback) or when loading fails (error), so
        // a missing or broken avatar still shows the default picture.
        val painter = rememberAsyncImagePainter(
            model = imageRequest,
            error = painterResource(id = R.mipmap.user_photo),
            fallback = painterResource(id = R.mipmap.user_photo),
            contentScale = ContentScale.Crop
        )
        // Crop fills the 300 × 300 dp square and cuts off whatever part of a non-square picture
        // falls outside it.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .width(300.dp)
                .height(300.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.weight(1f))

        // Only the top corners are rounded. The card is the last child after the weighted spacer,
        // so it rests against the bottom edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, end = 0.dp),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            backgroundColor = Color.White,
            elevation = 10.dp
        ) {
            // The card's content stays at least 150 dp tall even if the entries need less.
            Column(modifier = Modifier.defaultMinSize(minHeight = 150.dp)) {
                // Launchers must be registered unconditionally during composition. GetContent is
                // launched with a MIME type string and returns the chosen Uri or null.
                val galleryLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.GetContent(),
                    GalleryResultHandler(settingVM, mainActivity)
                )
                // This Uri slot is shared by the camera click action and CameraResultHandler.
                // rememberSaveable keeps it if the activity is recreated while the camera app is
                // open.
                val imageState = rememberSaveable(init = PhotoUriStateInit)
                // TakePicture reports only a Boolean success and not where the image went, which
                // is why the handler also gets imageState.
                val cameraLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.TakePicture(),
                    CameraResultHandler(mainActivity, imageState, settingVM)
                )
                // Vertical padding on a Spacer counts for the top and the bottom, so this adds 24
                // dp of height.
                Spacer(modifier = Modifier.padding(vertical = 12.dp))
                // avatarPicker comes before padding, so the click area includes the 8 dp of
                // padding above and below the text.
                Text(
                    text = "拍照",
                    modifier = Modifier
                        .fillMaxWidth()
                        .avatarPicker(permissionsState, mainActivity, cameraLauncher, imageState)
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.padding(vertical = 3.dp))
                // The divider uses the page background color, so it shows as a thin gap between
                // the two entries.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFF6F6F6)
                )
                // The gallery entry needs only the permission state and the GetContent launcher,
                // with no activity or Uri state.
                Text(
                    text = "从手机相册选择",
                    modifier = Modifier
                        .fillMaxWidth()
                        .galleryPicker(permissionsState, galleryLauncher)
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // The 30 dp vertical padding leaves 60 dp of empty space under the last entry.
                Spacer(modifier = Modifier.padding(vertical = 30.dp))
            }
        }
    }
}
