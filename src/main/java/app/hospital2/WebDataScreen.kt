/*
 * Destination content that reads a "webData" JSON argument and turns it into WebViewData with
 * Gson. It URL-decodes the url in place, logs the decoded value and shows the data with WebPage.
 * Missing or unparseable data renders nothing.
 */
package app.hospital2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.log.Logger
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import kotlin.jvm.internal.Lambda
import webview.WebPage
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class WebDataScreen(
    private val navController: NavController,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        val webData = it.arguments?.getString("webData")
        val webViewData = webData?.let { json ->
            try {
                Gson().fromJson(json, WebViewData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (webViewData == null) {
            return
        }
        // The URL arrives URL-encoded inside the navigation argument
        val oldURL = webViewData.url
        val charset = StandardCharsets.UTF_8.toString()
        // URLDecoder with UTF-8 turns "%3A%2F%2F" into "://" and also turns "+" into a space.
        val encodedURL = URLDecoder.decode(oldURL, charset)
        // setUrl mutates the parsed object, so WebPage receives the decoded url rather than the
        // raw one.
        webViewData.setUrl(encodedURL)
        Logger.log("oldURL="+encodedURL)

        WebPage(webData = webViewData, navController)
    }

}
