/*
 * Builds the QR share screen from a view model's download string and creation flag. QRSharePage
 * collects the qrCode string and the createQRCodeResult flag as Compose state. It also fixes a
 * save directory under the external cache dir and a saveable file name, and hands all of these to
 * tipBar's top-bar icon and body. qrView holds the storage-permission state; whenever a non-empty
 * string arrives, it runs the action from QrShareCreateQrAction through PermissionCheck. The flag
 * that action path reports is collected in both composables: it gates the save button and is
 * passed to QrShareContent.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.tipBar
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List

/**url分享二维码**/
@Composable
fun QRSharePage(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    model: QrShareViewModel = hiltViewModel(),
)
{
    // The value is read when qrView is called below, so each new string from the view model
    // recomposes the page and re-keys qrView's effect.
    val qrCordStr = model.qrCode.collectAsState() //url转成二维码的结果
    // The State object itself goes to the share icon's modifier, which can read the current flag
    // when tapped. Its value gates the save button further down.
    val createQRResult = model.createQRCodeResult.collectAsState()//二维码生成是否成功
    //创建二维码的保存目录
    val mSaveShareUrlPath = rememberSaveable { mutableStateOf("${mainActivity.getExternalCacheDir()}/image") }
    // rememberSaveable keeps one name across activity recreation, so saves and shares point at
    // the file that was written.
    val saveQrCodeName = rememberSaveable(init = QrShareSaveQrCodeName)//默认的保存文件名称
    // The two positional nulls fill the tipBar parameters that follow title in declaration order.
    // Mixing them with named arguments compiles only because navCtrl, activity and title are named
    // in their own positions.
    tipBar(
        navCtrl = navCtrl,
        activity = mainActivity,
        title = "分享二维码",
        null,
        null,
        rightView = {
            // 分享: opens the system chooser once the image exists; taps before that are ignored.
            Image(painter = painterResource(id = R.mipmap.icon_menu_qr_share), contentDescription = "分享",
                modifier = Modifier
                    .size(20.dp, 20.dp)
                    .saveShareClickable(createQRResult, mainActivity, mSaveShareUrlPath, saveQrCodeName),
                contentScale = ContentScale.Fit
                )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF2F79F8))
                    .padding(horizontal = 22.dp)
                    .verticalScroll(rememberScrollState())
                ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding on an empty Spacer applies to top and bottom, so this gap is 2 × 25 =
                // 50.dp tall.
                Spacer(modifier = Modifier.padding(vertical = 25.dp))

                // qrView receives plain values rather than State, so it recomposes whenever the
                // string changes. The directory and name are the same saveable values given to the
                // share icon and the save button.
                qrView(
                    qrCodeStr =qrCordStr.value ,
                    activity =mainActivity,
                    model = model,
                    saveShareUrlDir = mSaveShareUrlPath.value,
                    saveShareUrlName = saveQrCodeName.value,
                    )
                // Same doubling: 2 × 14 = 28.dp between the QR card and the caption.
                Spacer(modifier = Modifier.padding(vertical = 14.dp))
                Text("扫描上方二维码，即可下载广西医保APP", color = Color.White, fontSize = 14.sp)

                // Another 28.dp gap, present even while the save button is hidden.
                Spacer(modifier = Modifier.padding(vertical = 14.dp))
                //保存二维码
                if(createQRResult.value)
                {
                    // The 24.dp horizontal padding comes before clip, background and clickable, so
                    // the visible white pill and its touch area are 206 − 48 = 158.dp wide and
                    // 40.dp tall. The 20.dp corner radius is half that height, which fully rounds
                    // the ends.
                    Box(
                        modifier = Modifier
                            .width(206.dp)
                            .height(40.dp)
                            .padding(horizontal = 24.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .clickable(onClick = QrShareSaveAction(model, mainActivity, mSaveShareUrlPath, saveQrCodeName))
                        , contentAlignment = Alignment.Center
                    ) {
                        // Centering comes from the Box's contentAlignment; textAlign only matters
                        // if the label wraps.
                        Text(
                            text =  "保存二维码",
                            textAlign = TextAlign.Center,
                            color = Color(0xFF2F79F8),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    )

}


/**
 * 显示二维码
 */
@Composable
@OptIn(ExperimentalPermissionsApi::class)
private fun qrView(
    model: QrShareViewModel,
    activity: ComponentActivity,
    qrCodeStr: String,
    saveShareUrlDir: String,
    saveShareUrlName: String){
    // This one remembered state object goes to both PermissionCheck and QrShareContent, so both
    // see the same grant status.
    val state = rememberMultiplePermissionsState(
        permissions = converPermissons2List(
            Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    // This collects the flow a second time here, in addition to the collection in QRSharePage. It
    // is passed on as State so QrShareContent reads the latest flag itself.
    val createQR = model.createQRCodeResult.collectAsState()

    // Keyed on qrCodeStr, so the permission check and QR creation run once for each distinct
    // string (the download URL arrives after the page opens) rather than on every recomposition.
    DisposableEffect(qrCodeStr){
        // Creation goes through PermissionCheck with the same directory and file name that the
        // top-bar menu and the save button use, so all three name one file.
        if (qrCodeStr.isNotEmpty()) {
            // When the string starts out empty, nothing runs. Once a non-empty string replaces it,
            // the key change restarts the effect and this check runs.
            PermissionCheck(
                state,
                continueFun = QrShareCreateQrAction(model, activity, qrCodeStr, saveShareUrlDir, saveShareUrlName)
            )
        }
        // There is nothing to release, so a key change simply reruns the body above.
        onDispose {

        }
    }

    // copy(alpha = 0.25f) replaces the 0x80 alpha (about 0.5) in the literal, so the tint is drawn
    // at a quarter opacity.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0x801B5CCB).copy(alpha = 0.25f),
        elevation = 0.dp

        ) {

        // The 15.dp inset lets the translucent outer card show as a frame around the white inner
        // card.
        Box(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // The inner card fills the outer card's width minus the 2 × 15 = 30.dp of Box padding.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = 0.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(0xFFffffff),
                elevation = 0.dp
                ) {
                // This receives the same directory, name, permission state and view model as the
                // creation path, so what it shows refers to the same file.
                QrShareContent(
                    createQR = createQR,
                    mainActivity = activity,
                    saveShareUrlDir = saveShareUrlDir,
                    saveShareUrlName = saveShareUrlName,
                    multiplePermissionsState = state,
                    qrVM = model,
                    qrCodeStr = qrCodeStr
                )
            }

        }

    }

}
