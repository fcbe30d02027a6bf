/*
 * Back callback for detail pages: it tries to pop the navigation stack and closes the activity
 * when popping fails.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class ExitDetailWhenNoBack(
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
