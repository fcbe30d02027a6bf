/*
 * Pops the navigation back stack on back; only when popBackStack returns false does it finish the
 * hosting activity.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class FinishOnRootBackDetail(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (navController.popBackStack()) return
        activity.finish()
    }
}
