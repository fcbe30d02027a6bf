package com.wy.gxyibaoapplication.compose_ui.widgets

import android.Manifest
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * LoadSZYXWebView  数字影像 H5: the patient's imaging page. gxyb://goBack steps back, the page title
 * fills the bar, and a downloaded data:image (the share QR code) is saved to the album.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadSZYXWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    LaunchedEffect(Unit) {
        LogUtil.Logi("数字影像H5-loadUrl=$url")
    }
    val webView = remember { mutableStateOf<WebView?>(null) }
    val title = remember { mutableStateOf("") }
    val permissions = rememberMultiplePermissionsState(
        converPermissons2List(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
    // Back steps through the page's history first; the route is left only when there is none.
    val backAction = {
        if (webView.value != null && webView.value!!.canGoBack()) {
            webView.value?.goBack()
        } else if (!navCtrl.navigateUp()) {
            activity.finish()
        }
        Unit
    }
    Column {
        topNavBarView(navCtrl, title.value) { backAction() }
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = SzyxWebViewClient(navCtrl)
                    //文件下载监听
                    setDownloadListener { downloadUrl, _, _, _, _ ->
                        PermissionCheck(permissions, continueFun = SzyxSaveImageAction(downloadUrl, activity, mainVM))
                    }
                    webChromeClient = SzyxWebChromeClient(title)
                    with(settings) {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        cacheMode = WebSettings.LOAD_DEFAULT
                        javaScriptCanOpenWindowsAutomatically = false
                        loadsImagesAutomatically = true
                        defaultTextEncodingName = "UTF-8"
                        domStorageEnabled = true
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        setSupportMultipleWindows(false)
                    }
                    setInitialScale(100)
                    webView.value = this
                }
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = LoadUrlAction(url)
        )
    }
    BackHandler { backAction() }
}
