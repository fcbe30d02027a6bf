package com.wy.gxyibaoapplication.compose_ui.widgets

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * LoadHtmlView  加载Url内容 (inline page, no JS): the WebView comes from HtmlViewFactory and loads
 * url on every update.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadHtmlView(url: String) {
    AndroidView(
        factory = HtmlViewFactory,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        update = LoadUrlIntoWebView(url)
    )
}
