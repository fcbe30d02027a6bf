/*
 * If no user is logged in, pops back one screen, or finishes the activity when the back stack
 * cannot pop.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import e4.NavController
import app.util2.AppUtils2

private fun exitIfNotLoggedIn(navController: NavController, activity: ComponentActivity) {
    if (!AppUtils2.isLoggedIn() && !navController.popBackStack()) {
        activity.finish()
    }
}
