/*
 * Forwards its title and content to TitleBarPage together with the navigation controller and
 * activity, adding no behavior of its own.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import e4.NavController

@Composable
fun LabeledScreenWrapper(
    navController: NavController,
    activity: ComponentActivity,
    title: String,
    content: @Composable () -> Unit
) {
    TitleBarPage(
        navCtrl = navController,
        activity = activity,
        title = title,
        content = content
    )
}
