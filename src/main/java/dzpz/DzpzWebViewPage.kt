/*
 * Builds a hosted dialog page from the entry's webData argument. The JSON is parsed into
 * WebViewData; its title goes to HostedDialogPage, and the whole object goes to DzpzWebViewContent
 * as the page body.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import state.PageState
import app.feedback.HostedDialogPage

@Composable
fun DzpzWebViewPage(
    scope: AnimatedVisibilityScope,
    entry: NavBackStackEntry,
    navController: NavController,
    activity: ComponentActivity,
    controller: ae.d_2,
    pageState: PageState,
) {
    // A missing argument or malformed JSON yields null instead of crashing, so both the title and
    // the content must accept null.
    val webData: WebViewData? = try {
        Gson().fromJson(entry.arguments?.getString("webData"), WebViewData::class.java)
    } catch (e: Exception) {
        null
    }
    HostedDialogPage(
        navController,
        activity,
        webData?.title,
        controller,
        pageState,
    ) {
        DzpzWebViewContent(webData)
    }
}
