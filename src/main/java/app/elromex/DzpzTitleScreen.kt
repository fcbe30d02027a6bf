/*
 * Shows the credential web page for viewModel.dzpzConfig and brackets its time on screen with
 * page-start and page-end analytics.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import app.webview.LoadDzpzWebView

@Composable
fun DzpzTitleScreen(
    viewModel: DzpzMainViewModel,
    navCtrl: NavHostController,
    activity: ComponentActivity,
) {
    //电子埋凭证埋点统计
    val startTime = remember { mutableStateOf(0L) }
    // Keyed on Unit, so the start effect runs once on entry and its end effect once on leaving; a
    // null webUrl reaches LoadDzpzWebView as "null".
    DisposableEffect(
        Unit,
        DzpzPageStartEffect(
            viewModel,
            startTime,
            activity
        )
    )

    // 加载电子凭证网页
    LoadDzpzWebView(
        viewModel.dzpzConfig?.webUrl.toString(),
        navCtrl,
        activity
    )
}
