/*
 * Composable function object that renders ActionCard with the captured activity, navigation
 * controller and view model. This lets it be passed where a no-argument composable content lambda
 * is expected.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/** 内容包装：委托给 [ActionCard]。 */
class GxybMainScreenWrapper(
    private val activity: ComponentActivity,
    private val navState: NavHostController,
    private val model: GxybMainViewModel
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ActionCard(activity, navState, model)
    }
}
