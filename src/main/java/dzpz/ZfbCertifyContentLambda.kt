/*
 * Callable composable that renders MainContent with the navigator, activity and view model fixed
 * at construction. GxPageContent uses it as the body of its title bar page.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.home.MainContent
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal class ZfbCertifyContentLambda(
    private val navigator: NavController,
    private val activity: ComponentActivity,
    private val viewModel: DzpzMainViewModel
) {
    @Composable
    operator fun invoke() {
        MainContent(
            navigator = navigator,
            activity = activity,
            viewModel = viewModel
        )
    }
}
