/*
 * Renders one navigation destination as a hosted content page built from the "webData" argument of
 * its back-stack entry. The argument string goes through Gson's c with WebViewData. Its title
 * becomes the page title, and the same data goes with the view model into WebViewContent.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class ComposeWebViewScreen(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val transport: ae.d_2,
    private val model: GxybMainViewModel,
    private val colors: Ref.ObjectRef<ej.a_2>
) {
        operator fun invoke(
            scope: v.b0_2,
            entry: NavBackStackEntry,
            composer: Composer,
            changed: Int,
        ) {
            var title: String? = null
            // Null when the argument is absent or the conversion throws; either way the page still
            // renders, with a null title.
            val data = entry.arguments?.getString("webData")?.let { content ->
                try { Gson().c(WebViewData::class.java, content) } catch (t: Exception) { null }
            }
            title = data?.title
            val scheme = colors.element
            HostedContentPage(navController, activity, title, transport, scheme, null, WebViewContent(data, model), composer)
        }
}
