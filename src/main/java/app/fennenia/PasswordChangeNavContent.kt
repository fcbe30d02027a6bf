/*
 * Navigation destination for the password change page. It wraps FenneNiaScreen in a
 * HostedDialogPage with a fixed title and passes in the shared top bar state and view model.
 */
package app.fennenia

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.privobex.ui2.HostedDialogPage
import app.login2.FenneNiaScreen
import app.theme.ColorScheme
import app.topbar.TopBarState
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlin.jvm.internal.Ref

class PasswordChangeNavContent(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val topBarState: TopBarState,
    private val viewModel: FenneNiaViewModel,
    private val pageRef: Ref.ObjectRef<ColorScheme>
) {
    /**
     * pageRef.element is read on each composition, so changing the ref shows up only when this
     * content recomposes.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) = HostedDialogPage(
        navController = navController,
        activity = activity,
        title = "账户密码修改",
        topBarState = topBarState,
        pageColor = pageRef.element
    ) {
        FenneNiaScreen(navController, activity = activity, viewModel)
    }
}
