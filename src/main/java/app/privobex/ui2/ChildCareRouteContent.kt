/*
 * Renders the child-care route as a hosted content page titled 依保儿, filling its body with the
 * shared home web slot and taking its colors from the scheme reference.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ae.Transport
import e4.NavController
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

@Composable
fun ChildCareRouteContent(
    navController: NavController,
    activity: ComponentActivity,
    tracker: Transport,
    appConfig: Ref.ObjectRef<ColorScheme>,
    backStackEntry: NavBackStackEntry
) {
    backStackEntry.arguments?.getBoolean("exitHandle")
    // appConfig.element is read on each recomposition, so the page uses whatever scheme the
    // reference holds at that moment.
    HostedContentPage(
        navCtrl = navController,
        activity = activity,
        title = "依保儿",
        sessionHolder = tracker,
        colors = appConfig.element,
        rightIcon = null
    ) { HomeComposables.homeWebSlot() }
}
