/*
 * A no-argument callback that pops the navigation back stack and finishes the activity only when
 * there was nothing left to pop.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class ExitAppWhenNoBack(
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
