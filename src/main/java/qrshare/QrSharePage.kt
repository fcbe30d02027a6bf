/*
 * Lays out the QR share screen: a blue scrolling column with a card holding the QR image, a
 * caption and a save button, plus a toolbar icon that sends the image to other apps. State comes
 * from QrShareViewModel flows. QrShareContent asks for storage permission and calls shareQrCode
 * when shareUrl changes. Once isSharing is true, the page shares, saves and decodes one file at
 * dir/fileName. Until then the card shows an icon whose tap repeats the request through
 * PermissionButtonModifier.
 */
package qrshare

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import permission.requestPermissions
import screens.NavContainer
import util.getFileUri
import util.isDoubleClick

/**
 * Page that shows the app's QR code and lets the user share or save it.
 */
@Composable
fun QrSharePage(
    navCtrl:NavController,
    mainVM:GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: QrShareViewModel = viewModel()
) {

    // Collected as Compose state, so a new URL reruns the generation effect in QrShareContent, and
    // a change of isSharing swaps the card image and shows or hides the share and save actions.
    val shareUrl by model.shareUrl.collectAsState()
    val isSharing by model.isSharing.collectAsState()
    // Kept with rememberSaveable so the path survives configuration changes; it is an image folder
    // under the app's external cache directory, and it is joined with fileName for sharing, saving
    // and decoding, so all three use one file.
    val dir = rememberSaveable { mutableStateOf("${mainActivity.externalCacheDir}/image")}
    val fileName = rememberSaveable { mutableStateOf("广西医保APP分享码.jpg") }
    NavContainer(navCtrl,
        mainActivity,
        title = "分享二维码",
        null,
        null,
        actionsContent = {
            Image(painter = painterResource(id = R.mipmap.icon_menu_qr_share),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp, 20.dp)
                    .composed {
                        // Wrapped in composed so remember can run inside the modifier chain; the
                        // null indication shows no ripple.
                        clickable ( indication = null,
                            interactionSource =remember { MutableInteractionSource() }) {
                            // Shares the saved QR image through the system chooser
                            if (!isDoubleClick() && isSharing){
                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "image/jpeg"
                                // The stream uses the same dir + "/" + fileName path that the save
                                // button passes to saveImage.
                                intent.putExtra(Intent.EXTRA_STREAM, getFileUri(mainActivity,dir.value +"/"+ fileName.value))
                                intent.putExtra(Intent.EXTRA_TITLE, "广西医保APP分享码")
                                intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mainActivity.startActivity(Intent.createChooser(intent, "分享到"))
                            }
                        }
                    },
                contentScale = ContentScale.Fit
            )

        }, ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF2F79F8))
                .padding(horizontal = 22.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A Spacer with only padding has no size of its own, so this adds 25dp above and 25dp
            // below, a 50dp gap in all.
            Spacer(modifier = Modifier.padding(vertical = 25.dp))
            QrShareContent(model,
                mainActivity,shareUrl,
                dir.value,fileName.value)

            // Same pattern: 14dp on each side gives a 28dp gap above the caption, and the spacer
            // after it adds the same below.
            Spacer(modifier = Modifier.padding(vertical = 14.dp))
            Text(text = "扫描上方二维码，即可下载广西医保APP", fontSize = 14.sp , color = Color.White)
            Spacer(modifier = Modifier.padding(vertical = 14.dp))
            // The save button exists only while isSharing is true, the same guard the toolbar
            // share icon checks.
            if (isSharing) {
                // Order matters: the 24dp side padding comes before clip, background and
                // clickable, so the white pill is 206 − 48 = 158dp wide and 40dp tall. That inner
                // area is also the only part that takes clicks. A 20dp radius on a 40dp height
                // rounds each end into a half circle.
                Box(modifier = Modifier
                    .width(206.dp)
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.White)
                    .clickable {
                        if (!isDoubleClick()) {
                            model.saveImage(mainActivity, dir.value + "/" + fileName.value)
                        }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "保存二维码",
                        color = Color(0xFF2F79F8),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center)
                }
            }

        }
    }



}

/**
 * Shows the QR card and starts generation. It builds a READ_EXTERNAL_STORAGE permission state and
 * runs requestPermissions with shareQrCode as the done callback, on first composition and on every
 * new shareUrl. It then picks between the decoded image and a tap-to-retry icon according to
 * isSharing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun QrShareContent(model:QrShareViewModel,
                   activity:ComponentActivity,
                   shareUrl:String,
                   dir:String,
                   fileName:String){
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE))
    val showState = model.isSharing.collectAsState()

    // Asks for storage permission, then generates the QR image whenever the share URL changes
    DisposableEffect(shareUrl) {
        // The effect is keyed only on shareUrl, so a change in dir or fileName alone starts no new
        // request; onDispose is empty because nothing here needs releasing.
        requestPermissions(permissionState,
            onDone = {
                model.shareQrCode(activity, shareUrl, dir, fileName)
            }
        )
        onDispose { }
    }

    Card(modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0x801B5CCB).copy(alpha = 0.25f),
        elevation = 0.dp) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {

            if (showState.value) {
                // Decoded once per dir and fileName pair and kept across recompositions;
                // decodeFile returns null when the file is missing or cannot be decoded, and the
                // check below then shows nothing.
                val bitmap = remember(dir, fileName) { BitmapFactory.decodeFile("$dir/$fileName") }
                if (bitmap != null) {
                    Image(bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit)
                }
            } else {
                // Until isSharing turns true, the card shows a 20dp icon. Tapping it requests the
                // permission again and, through ShareQrRetryAction, repeats shareQrCode with the
                // same arguments.
                Image(painter = painterResource(id = R.mipmap.icon_menu_qr_share),
                    contentDescription = null,
                    modifier = PermissionButtonModifier(permissionState,
                        model, activity, shareUrl, dir, fileName)
                        .invoke(Modifier.size(20.dp)),
                    contentScale = ContentScale.Fit)
            }

        }
    }

}
