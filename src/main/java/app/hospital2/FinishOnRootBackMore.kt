/*
 * Same back behavior as its siblings: try popBackStack first, and call activity.finish() only when
 * that pop returns false.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class FinishOnRootBackMore(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (navController.popBackStack()) return
        activity.finish()
    }
}
