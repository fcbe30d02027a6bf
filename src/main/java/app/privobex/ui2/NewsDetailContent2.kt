/*
 * Navigation destination content for a news detail web page. It turns the entry's VelneNixData
 * argument into an object, keeps a remembered start time, runs PageStartEffect2 once per entry
 * into composition, and shows the object's url and title in LoadWebViewWithTitle.
 */
package app.privobex.ui2

import ae.d_2
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.theme.ColorScheme
import app.webview.LoadWebViewWithTitle
import kotlin.jvm.internal.Ref

internal class NewsDetailContent2(
    private val activity: ComponentActivity,
    private val navigator: NavHostController,
    private val timerState: d_2,
    private val viewModel: GxybMainViewModel,
    private val timeHolder: Ref.ObjectRef<ColorScheme>
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // A missing argument or any exception from the Gson call yields null, so the page still
        // renders, with an empty url and title.
        val velneNixData = entry.arguments?.getString("VelneNixData")?.let { yb ->
            try {
                Gson().c(
                    VelneNixData::class.java,
                    yb
                )
            } catch (e: Exception) {
                null
            }
        }

        // Remembered so that the timestamp PageStartEffect2 writes survives recomposition and
        // reaches its end effect.
        val httpMsg = remember { mutableStateOf(0L) }

        DisposableEffect(Unit, PageStartEffect2(timerState, timeHolder, velneNixData, httpMsg, activity))

        LoadWebViewWithTitle(
            url = velneNixData?.url?.toString() ?: "",
            title = velneNixData?.title.toString()
                .let { title -> if (title == "null" || title == "NULL") "" else title },
            navCtrl = navigator, activity = activity, mainVM = viewModel
        )
    }

}
