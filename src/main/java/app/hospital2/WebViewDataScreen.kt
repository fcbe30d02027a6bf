/*
 * Destination content that parses a "webViewData" JSON argument into WebViewData. In a Column, it
 * lays out WebViewScreen with the data's title and a CloseHostActivity callback, then
 * ShowHtmlContent with 12 dp padding, fed with the data's url. It still renders when the data is
 * null.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.web.ShowHtmlContent
import app.hospital2.WebViewScreen
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import kotlin.jvm.internal.Lambda

internal class WebViewDataScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        val webViewDataJson = it.arguments?.getString("webViewData")
        // Malformed JSON is treated as missing data
        val webViewData = webViewDataJson?.let { json ->
            try {
                Gson().fromJson(json, WebViewData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        Column(Modifier) {
            WebViewScreen(
                navController,
                title = webViewData?.title.toString(),
                finishstr = CloseHostActivity(activity,navController),
            )
            Box(
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 12.dp
                )
            ) {
                // The url is passed without URL-decoding, and null data yields the string "null"
                // here as well.
                ShowHtmlContent(webViewData?.url.toString())
            }
        }

    }
}
