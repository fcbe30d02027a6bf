/*
 * Turns the "webData" JSON argument into a WebViewData, URL-decodes its url as UTF-8, logs the
 * result and shows WebViewPage. Nothing is drawn when the argument is missing or fails to parse.
 */
package app.home2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.page.webview.WebViewPage
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class WebDataScreen(
    private val navigator: NavHostController
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val jsonData = entry.arguments?.getString("webData")
        val webDataState = if (entry.arguments != null && jsonData != null) {
            try {
                Gson().fromJson(jsonData, WebViewData::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (webDataState != null) {
            // Percent escapes become characters and "+" becomes a space, so "a%2Fb+c" turns into
            // "a/b c". The decoded url is written back onto the same object before WebViewPage
            // reads it.
            val myUrl = URLDecoder.decode(webDataState.url, StandardCharsets.UTF_8.toString())
            webDataState.url = myUrl
            LogUtil.Logi("oldURL=$myUrl")
            WebViewPage(webData = webDataState, navigator)
        }
    }
}
