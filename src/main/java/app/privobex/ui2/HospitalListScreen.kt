package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

/**
 * The title is fixed, and the body comes from defaultPageContent, which shows TalriRoScreen.
 */
fun hospitalListScreen(
    navController: e4.w_2,
    activity: ComponentActivity,
    dialogHost: ae.d_2,
    stateHolder: Ref.ObjectRef<ColorScheme>
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = {
    var hospitalListDialogTitle = "医院列表"

    HostedDialogPage(
        navController, activity, hospitalListDialogTitle, dialogHost, stateHolder.element,
        content = defaultPageContent(navController)
    )
}
