/*
 * A back handler that pops one navigation entry and finishes the activity when popBackStack has
 * nothing to pop.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class FinishOnRootBack(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (navController.popBackStack()) return
        activity.finish()
    }
}
