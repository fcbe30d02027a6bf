/*
 * Turns any modifier into a tap target with no press indication that starts the view model's login
 * flow through doLogin. On tap, doLogin receives the activity and two lambdas: an empty first
 * lambda, and a second that navigates to the "loginPage" route only if AppUtils2.isLogin() is
 * false when it runs.
 */
package app.privobex.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class ClickableModifierFactory(
    private val activity: ComponentActivity,
    private val navigator: NavController,
    private val viewModel: GxybMainViewModel
) {

    /**
     * Held as a class rather than a lambda, so each composition passes a fresh instance of this
     * function type to clickable.
     */
    class LoginClickAction(
        private val activity: ComponentActivity,
        private val navigator: NavController,
        private val viewModel: GxybMainViewModel
    ) : () -> Unit {
        override fun invoke() {
            viewModel.doLogin(activity, { }, {
                // The login status is checked again inside the callback, so navigation is skipped
                // if the user became logged in by the time it runs.
                if (!AppUtils2.isLogin()) navigator.navigate("loginPage")
            })
        }
    }

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembering the source keeps one instance across recompositions at this call site, so
        // clickable is not handed a new interaction source each time.
        val interaction = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null,
            interactionSource = interaction,
            onClick = LoginClickAction(activity, navigator, viewModel)
        )
    }
}
