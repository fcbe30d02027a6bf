/*
 * Renders the main page titled "Guangxi medical insurance", whose body is MainContent supplied
 * through ZfbCertifyContentLambda. PageTrackingEffect colours the status bar and starts page
 * analytics, and disposing the effect ends that analytics record.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import app.state.StateHolder
import app.statusbar.StatusBarController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal class GxPageContent(
    private val navigator: NavController,
    private val activity: ComponentActivity,
    private val statusBarController: StatusBarController,
    private val stateHolder: StateHolder,
    private val viewModel: DzpzMainViewModel
) {
    @Composable
    fun content() {
        // 设置状态栏并统计页面访问
        DisposableEffect(Unit) {
            with(PageTrackingEffect(statusBarController, stateHolder)) { effect() }
        }
        TitleBarPage(
            navigator = navigator,
            activity = activity,
            title = "广西医保",
            content = { ZfbCertifyContentLambda(navigator, activity, viewModel)() }
        )
    }
}
