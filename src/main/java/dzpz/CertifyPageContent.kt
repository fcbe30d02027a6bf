/*
 * Builds the page that hosts the certificate-claim flow. HostedContentPage supplies the titled
 * frame and handles the status bar and shared state, and its body is the login content from
 * CertifyContentLambda.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.page.HostedContentPage
import app.state.StateHolder
import app.statusbar.StatusBarController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

internal class CertifyPageContent(
    private val navigator: NavController,
    private val activity: ComponentActivity,
    private val statusBarController: StatusBarController,
    private val stateHolder: StateHolder,
    private val viewModel: DzpzMainViewModel
) {
    @Composable
    fun content() {
        // The title reads "claim medical insurance electronic voucher". A new CertifyContentLambda
        // is created whenever the content slot is composed.
        HostedContentPage(
            navigator = navigator,
            activity = activity,
            pageTitle = "领取医保电子凭证",
            statusBarController = statusBarController,
            stateHolder = stateHolder,
            content = { CertifyContentLambda(navigator, activity, viewModel)() }
        )
    }
}
