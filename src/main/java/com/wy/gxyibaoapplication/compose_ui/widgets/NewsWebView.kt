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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * 加载Url内容，显示传入的title: a news or policy article. Links inside stay on the page
 * (NewsWebViewClient, gxyb://goBack leaves it); an attachment download is opened in the file reader.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadWebViewWithTitle(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    val webView = remember { mutableStateOf<WebView?>(null) }
    val permissionsState = rememberMultiplePermissionsState(
        converPermissons2List(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
    val backAction = {
        if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
        Unit
    }
    Column {
        topNavBarView(navCtrl, title) { backAction() }
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = NewsWebViewClient(navCtrl)
                view.setDownloadListener { downloadUrl, _, _, _, _ ->
                    PermissionCheck(permissionsState, continueFun = NewsOpenFileAction(downloadUrl, mainVM, activity))
                }
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(100)
                webView.value = view
                view
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = LoadUrlAction(url)
        )
    }
    /*WebView 专用系统手势回退*/
    BackHandler { backAction() }
}
