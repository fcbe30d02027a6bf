package com.wy.gxyibaoapplication.compose_ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * LoadPelbeVikWebView 专区-东软H5页面
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadPelbeVikWebView(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    // This screen follows the same flow as LoadDRWebView, but its results run in an
    // HZActivityViewModel scope and the view is built by createPelbeVikWebView.
    LaunchedEffect(url) { LogUtil.Logi("专区-东软H5-loadUrl=$url") }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val pageTitle = remember { mutableStateOf("") }
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val keepFileCallback = remember { mutableStateOf(false) }
    // A hidden sheet cancels the pending file chooser unless a picker was just launched from it
    DisposableEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (keepFileCallback.value == true) {
                keepFileCallback.value = false
            } else {
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
        onDispose { }
    }
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    // Results are handled in the view model's scope on the main thread, so they are not dropped if
    // this composition ends first.
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            handleAlbumResult(result, activity, fileCallback)
        }
    }
    // This is saveable so the camera target URI survives recreation while the camera app is open.
    val imageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            cameraResultHandler(success, activity, imageUri, fileCallback)
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            pictureSheet(
                AlbumPickAction(scope, fileLauncher, { action -> keepFileCallback.value = true; action() }, sheetState),
                CameraPickAction(scope, activity, { imageUri.value = it }, cameraLauncher,
                    { action -> keepFileCallback.value = true; action() }, sheetState),
                { scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) } }
            )
        },
        sheetState = sheetState
    ) {
        Column {
            topNavBarView(navCtrl, pageTitle.value) {
                if (sheetState.isVisible) {
                    scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
                } else if (webView.value?.canGoBack() == true) {
                    webView.value?.goBack()
                } else if (!navCtrl.popBackStack()) {
                    activity.finish()
                }
            }
            AndroidView(
                factory = { context ->
                    createPelbeVikWebView(
                        context, permissionsState, navCtrl, fileCallback, mainVM,
                        activity, scope, sheetState, pageTitle, webView
                    )
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = LoadUrlAction(url)
            )
        }
    }
    // This follows the same order as the title-bar action: sheet, web history, navigation stack,
    // then finish.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
        } else if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * The zone page WebView: PelbeVikWebViewClient handles the gxyb:// commands, the chrome client
 * fills the title and opens the picture sheet for the file chooser.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
private fun createPelbeVikWebView(
    context: Context,
    permissionsState: MultiplePermissionsState,
    navCtrl: NavHostController,
    fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    mainVM: HZActivityViewModel,
    activity: ComponentActivity,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    pageTitle: MutableState<String>,
    webView: MutableState<WebView?>
): WebView = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    webViewClient = PelbeVikWebViewClient(permissionsState, navCtrl, fileCallback, mainVM, activity)
    webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            fileCallback.value = callback
            PermissionCheck(
                permissionsState,
                EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                continueFun = ShowBottomSheetOnChooser(scope, sheetState),
                cancelFun = {
                    fileCallback.value?.onReceiveValue(null)
                    fileCallback.value = null
                },
            )
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            pageTitle.value = title.toString().let { if (it == "null" || it == "NULL") "" else it }
            super.onReceivedTitle(view, title)
        }
    }
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(true)
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.loadsImagesAutomatically = true
    settings.defaultTextEncodingName = "UTF-8"
    settings.domStorageEnabled = true
    settings.setSupportMultipleWindows(false)
    setInitialScale(100)
    webView.value = this
}
