/*
 * Composable that only forwards its controller, scaffold state and activity to UserIssuePage.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import e4.w_2
import i0.a4_2
import app.feedback.UserIssuePage

@Composable
fun ScreenContent2(
    navController: w_2,
    scaffoldState: a4_2,
    activity: ComponentActivity,
) {
    return UserIssuePage(navController,scaffoldState,activity)
}
