/*
 * Shows HTML content for the url in the "webViewData" JSON argument, below a top bar titled from
 * the same data that uses NavBackOrFinish for its back click. Unlike WebDataScreen, this screen
 * draws the page even when parsing fails.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import app.webview.LoadHtmlContent
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView

class WebViewScreen(
    private val activity: ComponentActivity,
    private val navigator: NavHostController
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val jsonData = entry.arguments?.getString("webViewData")
        // An absent argument or any Gson exception leaves webViewData null, and every field read
        // below then falls back.
        val webViewData = if (entry.arguments != null && jsonData != null) {
            try {
                Gson().fromJson(jsonData, WebViewData::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        Column {
            topNavBarView(
                navigator,
                webViewData?.title ?: "",
                leftClick = NavBackOrFinish(navigator, activity)
            )
            Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                // A null url reaches LoadHtmlContent as the text "null", because toString is
                // applied to the nullable value.
                LoadHtmlContent(
                    webViewData?.url.toString()
                )
            }
        }
    }
}
