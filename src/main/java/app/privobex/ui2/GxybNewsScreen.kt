/*
 * Shows a news web page for a navigation destination: it decodes a JSON argument from the
 * back-stack entry into a VelneNixData, registers a page-lifetime effect, and loads that bean's
 * URL and title into a titled WebView.
 */
package app.privobex.ui2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainWebPageEffect
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import app.webview.LoadWebViewWithTitle
import kotlin.jvm.internal.Ref

class GxybNewsScreen(
    private val activity: ComponentActivity,
    private val navigator: NavHostController,
    private val systemUiController: SystemUiController,
    private val viewModel: GxybMainViewModel,
    private val themeColors: Ref.ObjectRef<AppColors>
) {
    /**
     * 显示资讯网页
     */
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry
    ) {
        val bundle: Bundle? = entry.arguments
        val param: String? = bundle?.getString("VelneNixData") //没数据就为null
        // Malformed JSON is caught and treated like a missing argument, so the page still renders
        // with an empty URL and title.
        val newsBean: VelneNixData? = param?.let {
            try {
                Gson().fromJson(it, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // Remembered across recompositions; the same state object is handed to the page effect
        // below.
        val pagePevTime = remember { mutableStateOf(0L) }
        // Keyed on Unit, the effect starts once when the screen enters composition and is disposed
        // only when it leaves, not on recomposition.
        DisposableEffect(
            Unit,
            GxybMainWebPageEffect(systemUiController, themeColors, newsBean, pagePevTime, activity)
        )
        LoadWebViewWithTitle(
            url = newsBean?.url ?: "",
            title = newsBean?.title.toString().let { if (it in listOf("null", "NULL")) "" else it },
            navCtrl = navigator,
            activity = activity,
            mainVM = viewModel
        )
    }
}
