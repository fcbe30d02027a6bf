/*
 * Invoked as a plain function; it returns to the previous destination, or finishes the activity if
 * the back stack cannot pop.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class ExitMoreWhenNoBack(
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
