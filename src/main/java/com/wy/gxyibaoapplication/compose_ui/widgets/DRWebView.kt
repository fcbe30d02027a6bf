package com.wy.gxyibaoapplication.compose_ui.widgets

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * LoadDRWebView  东软H5 (DR service pages): title bar, the WebView from WebViewFactory (gxyb://
 * bridge, downloads, file chooser) and the picture sheet for the chooser. Back closes the sheet,
 * then steps back in the page, then leaves the route.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadDRWebView(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    LaunchedEffect(Unit) {
        LogUtil.Logi("东软H5-loadUrl=$url")
    }
    val multiplePermissionsState = rememberMultiplePermissionsState(
        converPermissons2List(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    )
    val valuseCallBacks = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val myWebView = remember { mutableStateOf<WebView?>(null) }
    val webTitle = remember { mutableStateOf<String?>(title) }
    val cameraUri = remember(calculation = CameraUriFactory)
    // Set while the sheet hides because a picker was chosen, so the pending callback stays open.
    val isGetPicture = remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    val albumResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch { handleAlbumResult(it, activity, valuseCallBacks) }
    }
    val cameraResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        scope.launch { cameraResultHandler(it, activity, cameraUri, valuseCallBacks) }
    }
    // A sheet closed without a choice (swipe, scrim) answers the chooser with null.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isGetPicture.value) {
                isGetPicture.value = false
            } else {
                valuseCallBacks.value?.onReceiveValue(null)
                valuseCallBacks.value = null
            }
        }
    }
    val backAction = {
        if (bottomSheetState.isVisible) {
            scope.launch { hideBottomSheetAndClearCallback(bottomSheetState, valuseCallBacks) }
        } else if (myWebView.value != null && myWebView.value!!.canGoBack()) {
            myWebView.value?.goBack()
        } else if (!navCtrl.navigateUp()) {
            activity.finish()
        }
        Unit
    }

    ModalBottomSheetLayout(
        sheetContent = {
            pictureSheet(
                AlbumPickAction(scope, albumResultLauncher, { action -> isGetPicture.value = true; action() }, bottomSheetState),
                CameraPickAction(scope, activity, { uri -> cameraUri.value = uri }, cameraResultLauncher,
                    { action -> isGetPicture.value = true; action() }, bottomSheetState),
                { scope.launch { hideBottomSheetAndClearCallback(bottomSheetState, valuseCallBacks) } }
            )
        },
        sheetState = bottomSheetState
    ) {
        Column {
            topNavBarView(navCtrl, webTitle.value ?: title) { backAction() }
            AndroidView(
                factory = WebViewFactory(
                    multiplePermissionsState, navCtrl, valuseCallBacks, mainVM, activity,
                    scope, bottomSheetState, webTitle, myWebView
                ),
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = LoadUrlAction(url)
            )
        }
    }
    BackHandler { backAction() }
}

/**
 * The picture sheet of the file chooser: album, camera, cancel.
 */
@Composable
internal fun pictureSheet(onAlbum: () -> Unit, onCamera: () -> Unit, onCancel: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        sheetItem("从相册选择", onAlbum)
        Divider()
        sheetItem("拍照", onCamera)
        Divider()
        sheetItem("取消", onCancel)
    }
}

@Composable
private fun sheetItem(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
        color = Color(0xFF333333),
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}

/** The pending file-chooser callback of a page. */
fun readValuseCallBacks(valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>): ValueCallback<Array<Uri>>? =
    valuseCallBacks.value

fun writeValuseCallBacks(valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>, callback: ValueCallback<Array<Uri>>?) {
    valuseCallBacks.value = callback
}

/**
 * Hides the picture sheet after a picker was chosen; hideAction marks the hide as a choice first.
 */
@OptIn(ExperimentalMaterialApi::class)
fun PictureDialogHideBlock(
    hideAction: (action: () -> Unit) -> Unit,
    bottomSheetState: ModalBottomSheetState
): suspend CoroutineScope.() -> Unit = {
    hideAction {}
    bottomSheetState.hide()
}
