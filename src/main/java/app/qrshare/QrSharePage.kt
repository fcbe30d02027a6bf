/*
 * Builds the QR share screen. The view model's share URL flows into ShareQrCard, whose
 * DisposableEffect runs RegisterShareEffect to ask the view model to create the QR image under the
 * cache directory; once showQrCode turns true, the card decodes that file and the save button
 * appears. Directory and file name live in saveable state shared by the card, the share icon
 * handler and the save handler, so all three use the same file. Save permission is checked on
 * entry, kept in haveSavePermission and updated by the launcher result; without it, a save tap
 * opens the tips dialog, whose confirm button starts the request.
 */
package app.qrshare

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import e4.w_2
import app.privobex.ui2.HostedContentPage

@Composable
fun QRSharePage(
    navCtrl: w_2, mainVM: GxybMainViewModel,
    mainActivity: ComponentActivity,
    vm: QrShareViewModel = viewModel(),
) {
    // LocalContext must be a ComponentActivity here; any other context makes this cast throw.
    val mContext = LocalContext.current as ComponentActivity

    // Plain remember, so the grant is lost on recreation and is read again by the LaunchedEffect
    // below.
    val haveSavePermission: MutableState<Boolean> = remember { mutableStateOf(false) }

    val openPermissionTipsDialog = remember { mutableStateOf(false) }

    val imagePath_ by vm.shareUrl.collectAsState()
    val showQrCode = vm.showQrCode.collectAsState()

    val cacheDirPath = rememberSaveable {
        mutableStateOf("${mainActivity.externalCacheDir}/image")
    }
    val cacheImageFileName = rememberSaveable { mutableStateOf("广西医保APP分享码.jpg") }

    // Registered during composition, as the launcher API requires; the callback writes the user's
    // answer into haveSavePermission, so the next save tap either goes ahead or reopens the
    // dialog.
    val requestPermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            haveSavePermission.value = result
        }

    // 进入页面时检查是否已有读取图片的权限
    LaunchedEffect(Unit) {
        // This choice must match the one in PermissionRequestAction, or the checked and the
        // requested permission would differ.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        haveSavePermission.value =
            ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED
    }

    // 权限说明弹出框
    if (openPermissionTipsDialog.value) {
        // onDismissRequest is remembered per state object, so one handler survives recomposition;
        // a back press or an outside tap only hides the dialog and requests nothing.
        AlertDialog(
            // 关闭对话框请求
            onDismissRequest = remember(openPermissionTipsDialog) { DismissDialogAction(openPermissionTipsDialog) },
            title = {
                Text(text = "问题请求")
            },
            text = {
                Column {
                    Text("必须要获取访问图片权限，才能把二维码保存到本地")
                }
            },
            dismissButton = {
                TextButton(onClick = remember(openPermissionTipsDialog) { PermissionDismissAction(openPermissionTipsDialog) }
                ) {
                    Text("取消")
                }
            },
            // 确定按钮回调
            confirmButton = {
                TextButton(onClick = PermissionRequestAction(requestPermission, openPermissionTipsDialog)
                ) {
                    Text("确定")
                }
            },
        )
    }
    // The trailing lambda after the two nulls supplies the header icon; tapping it shares the
    // cached image through ShareIntentAction.
    HostedContentPage(navCtrl, mainActivity, "分享二维码", null, null, {
        Image(
            painter = painterResource(id = R.mipmap.icon_menu_qr_share),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp, 20.dp)
                .composed {
                    // Inside composed so that remember keeps one interaction source per element;
                    // indication = null removes the press ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = ShareIntentAction(showQrCode, mainActivity, cacheDirPath, cacheImageFileName),
                    )
                },
            contentScale = ContentScale.Fit,
        )
    }) {
        // verticalScroll keeps the card and the save button reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF2F79F8))
                .padding(horizontal = 22.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Vertical padding on an empty Spacer applies to top and bottom, so 25.dp gives a
            // 50.dp gap and 14.dp below gives 28.dp.
            Spacer(modifier = Modifier.padding(vertical = 25.dp))
            // Values are passed unwrapped, so the card recomposes when the share URL or the path
            // strings change.
            ShareQrCard(vm, mainActivity, imagePath_, cacheDirPath.value, cacheImageFileName.value)
            Spacer(modifier = Modifier.padding(vertical = 14.dp))
            Text(text = "扫描上方二维码，即可下载广西医保APP", color = Color.White, fontSize = 14.sp)
            Spacer(modifier = Modifier.padding(vertical = 14.dp))
            // The save button appears only once the view model reports that the QR image is shown;
            // the share icon handler makes the same check itself.
            if (showQrCode.value) {
                // Padding comes before clip and background, so of the 206.dp width only 206 - 2 ×
                // 24 = 158.dp is painted; with a 40.dp height, the 20.dp corner radius makes both
                // ends fully round.
                Box(
                    modifier = Modifier
                        .width(206.dp)
                        .height(40.dp)
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color.White)
                        .clickable(onClick = SaveImageAction(vm, mainActivity, cacheDirPath, cacheImageFileName, haveSavePermission, openPermissionTipsDialog)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "保存二维码",
                        color = Color(0xFF2F79F8),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Shows the QR image decoded from the cache file once showQrCode is true, otherwise the app icon;
 * each new imagePath triggers image creation through the view model.
 */
@Composable
fun ShareQrCard(
    vm: QrShareViewModel,
    activity: ComponentActivity,
    imagePath: String,
    cacheDirPath: String,
    cacheImageFileName: String
) {
    val showQrCode = vm.showQrCode.collectAsState()
    // Keyed on imagePath only: a new RegisterShareEffect is built on every recomposition, but it
    // runs just when the URL changes, so the image is generated once per URL.
    DisposableEffect(imagePath, RegisterShareEffect(vm, activity, imagePath, cacheDirPath, cacheImageFileName))
    // The copy below replaces the 0x80 alpha of the literal (about 0.5) with 0.25, so only its RGB
    // part takes effect.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0x801B5CCB).copy(alpha = 0.25f),
    ) {
        // Decoding runs again only when the flag or a path input changes; while the flag is false,
        // the result is null.
        val qrBitmap = remember(showQrCode.value, imagePath, cacheDirPath, cacheImageFileName) {
            if (showQrCode.value) BitmapFactory.decodeFile("$cacheDirPath/$cacheImageFileName")?.asImageBitmap() else null
        }
        // A null bitmap, whether from a false flag or from a missing or unreadable file, falls
        // back to the icon.
        if (qrBitmap != null) {
            Image(
                bitmap = qrBitmap,
                contentDescription = "http://download.example/download/"
            )
        } else {
            Image(
                painter = painterResource(id = R.mipmap.icon_menu_qr_share),
                contentDescription = "http://download.example/download/"
            )
        }
    }
}
