/*
 * Wraps AboutScreen as a composable function value, passing the stored navigation controller and
 * activity so it can serve as scaffold content.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.about.AboutScreen

class AboutPageContent(
    private val activity: ComponentActivity,
    private val navHost: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutScreen(navHost = navHost, activity = activity)
    }
}
