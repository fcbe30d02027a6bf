package app.home2

import androidx.compose.runtime.Composable
import app.log.AppLogger
import app.webdata.WebDataPage
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class WebDataScreen(
    private val navigator: e4.w_2
) : Function3<e4.h_2, l0.g_2, Int, Unit> {

    @Composable
    override fun invoke(entry: e4.h_2, composer: l0.g_2, changed: Int) {
        val jsonData = entry.c?.getString("webData")
        // If "webData" is absent or does not parse, nothing renders.
        val webDataState = if (entry.c != null && jsonData != null) {
            val webViewDataResult = try {
                Gson().c(WebViewData::class.java, jsonData)
            } catch (e: Exception) {
                null
            }
            webViewDataResult
        } else {
            null
        }
        if (webDataState != null) {
            // The url is decoded as UTF-8 and written back before WebDataPage receives it. For
            // example, "a%3Db+c" becomes "a=b c".
            val myUrl = URLDecoder.decode(webDataState.url, StandardCharsets.UTF_8.toString())
            webDataState.url = myUrl
            AppLogger.log("oldURL=$myUrl")
            WebDataPage(webData = webDataState, navigator)
        }
    }
}
