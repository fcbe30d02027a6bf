package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.webview.LoadHtmlContent
import app.webview.WebPageScreen
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData

class WebViewScreen(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2
) : Function3<e4.h_2, l0.g_2, Int, Unit> {

    @Composable
    override fun invoke(entry: e4.h_2, composer: l0.g_2, changed: Int) {
        val jsonData = entry.c?.getString("webViewData")
        // Missing arguments and JSON that fails to parse both give null instead of an exception,
        // so the screen still composes.
        val webViewData = if (entry.c != null && jsonData != null) {
            val webViewDataResult = try {
                Gson().c(WebViewData::class.java, jsonData)
            } catch (e: Exception) {
                null
            }
            webViewDataResult
        } else {
            null
        }
        Column {
            WebPageScreen(
                navigator = navigator,
                title = webViewData?.title.toString(),
                onBackPressed = FinishOnBackAction(activity, navigator)
            )
            Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                LoadHtmlContent(
                    webViewData?.url.toString()
                )
            }
        }
    }
}
