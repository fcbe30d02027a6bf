/*
 * News detail destination. It decodes the news item from the back stack entry's arguments and
 * registers NewsPageEffect for bar colours and analytics. It then opens the item's URL in
 * LoadDownloadWebView with a cleaned title.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref
import app.systembar.SystemBarStyle
import theme.ThemeColors
import web.LoadDownloadWebView

/**
 * 新闻详情页：从页面参数中取出 [VelneNixData] → [LoadDownloadWebView]。
 */
class NewsDetailScreen3(
    private val activity: ComponentActivity,
    private val navState: NavHostController,
    private val prefs: SystemBarStyle,
    private val model: GxybMainViewModel,
    private val sessionHolder: Ref.ObjectRef<ThemeColors>
) : @Composable ((AnimatedContentScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The news item arrives as a JSON string under the "VelneNixData" argument. A missing
        // argument or malformed JSON leaves newsData null.
        val jsonStr = entry.arguments?.getString("VelneNixData")
        val newsData: VelneNixData? = jsonStr?.let {
            try {
                Gson().fromJson(it, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Remembered so that NewsPageEffect and the NewsPageTracker it returns share one timestamp
        // across recompositions.
        val enterTime = remember { mutableStateOf(0L) }
        DisposableEffect(Unit, NewsPageEffect(prefs, sessionHolder, enterTime, activity))

        // When newsData is null, url becomes the string "null" and is still passed to the web
        // view.
        val url = newsData?.url.toString()
        val rawTitle = newsData?.title.toString()
        // Example: a missing title gives rawTitle "null", so the page shows an empty title; any
        // real title passes through unchanged.
        val title = if (rawTitle != "null" && rawTitle != "NULL") rawTitle else ""

        LoadDownloadWebView(url, title, navState, activity, model)
    }
}
