package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.webview.WebPageScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.RecommendHospitalScreen

/**
 * Renders a back-stack entry as a titled page header above the recommended hospital list. Both
 * parts share the same navigator.
 */
class PharmacyListScreen(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2,
    private val viewModel: HZActivityViewModel
) : (e4.h_2, l0.g_2, Int) -> Unit {
    @Composable
    override fun invoke(
        entry: e4.h_2,
        composer: l0.g_2,
        changed: Int
    ) {
        Column {
            WebPageScreen(
                navigator = navigator,
                title = "药店列表",
                onBackPressed = ExitMoreWhenNoBack(activity, navigator)
            )
            RecommendHospitalScreen(navigator = navigator, viewModel = viewModel)
        }
    }
}
