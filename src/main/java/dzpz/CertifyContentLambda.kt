/*
 * Wraps the login screen as a callable composable. Each invocation renders LoginContent with the
 * navigator, activity and view model that were fixed when the object was built.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.login.LoginContent
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal class CertifyContentLambda(
    private val navigator: NavController,
    private val activity: ComponentActivity,
    private val viewModel: DzpzMainViewModel
) {
    @Composable
    operator fun invoke() {
        LoginContent(
            navigator = navigator,
            activity = activity,
            viewModel = viewModel
        )
    }
}
