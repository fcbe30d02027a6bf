/*
 * Restart lambda that calls LoginPageContent again with the stored activity, model, scope and
 * sheet state, using the composer it receives.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Recomposes the login content with the same arguments.
 * */
class LoginPageContentAction(
    val activity: ComponentActivity,
    val model: LoginViewModel,
    val scope: CoroutineScope,
    val sheetState: k0.h3_2,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is not used. The stored changed flags are passed with their low
        // bit set; for example, 4 becomes 5, and 5 stays 5.
        LoginPageContent(activity, model, scope, sheetState, composer, changed or 1)
    }
}
