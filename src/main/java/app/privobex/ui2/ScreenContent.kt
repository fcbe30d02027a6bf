/*
 * Shows a navigation destination as a hosted content page with no title, wrapping
 * ScreenContentBody for the given tab. Unlike HelpScreen, it keeps no remembered state and starts
 * no effect. The color scheme is read from the shared Ref at each composition, so a replaced
 * element is picked up on the next recomposition.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class ScreenContent(
    private val tab: Int,
    private val activity: ComponentActivity,
    private val uiState: i0.a4_2,
    private val navController: NavHostController,
    private val transport: ae.d_2,
    private val model: GxybMainViewModel,
    private val colors: Ref.ObjectRef<ej.a_2>
) {
        operator fun invoke(
            scope: v.b0_2,
            entry: NavBackStackEntry,
            composer: Composer,
            changed: Int,
        ) {
            HostedContentPage(
                navController,
                activity,
                null,
                transport,
                colors.element,
                null,
                ScreenContentBody(navController, uiState, activity, model, tab),
                composer
            )
        }
}
