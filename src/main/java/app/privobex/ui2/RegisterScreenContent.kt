/*
 * Body of the registration page. It shows RegisterScreen with the stored navigator and activity
 * and passes no callback.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.register.RegisterScreen

internal class RegisterScreenContent(private val activity: ComponentActivity, private val navigator: NavController) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        RegisterScreen(navigator, activity, callback = null)
    }

}
