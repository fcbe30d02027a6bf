package com.wy.gxyibaoapplication.compose_ui.widgets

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/*专区-数字影像H5页面*/
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadZQSZYXWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    LaunchedEffect(url) { LogUtil.Logi("专区-数字影像H5-loadUrl=$url") }
    var webView by remember { mutableStateOf<WebView?>(null) }
    val title = remember { mutableStateOf("") }
    Column {
        topNavBarView(navCtrl, title.value) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = ZqszyxWebViewClient(navCtrl)
                view.webChromeClient = ZqszyxWebChromeClient(title)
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
                webView = view
                view
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = LoadUrlAction(url)
        )
    }
    BackHandler {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}
