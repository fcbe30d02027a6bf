/*
 * Shows the help destination as a hosted content page with a fixed title and HelpContent for the
 * given tab. A start-time state is remembered across recompositions and handed to HelpPageEffect
 * through a DisposableEffect keyed on Unit. That effect is therefore set up once when the screen
 * enters composition and torn down when it leaves.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class HelpScreen(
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
            // remember { mutableStateOf(0L) }
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // Composer.Empty appears only on the first composition of this group; later
            // recompositions get back the same state object, so a time written into it is kept.
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(0L)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val startTime = remembered as MutableState<Long>
            DisposableEffect(Unit, HelpPageEffect(activity, startTime), composer)
            HostedContentPage(
                navController,
                activity,
                "使用帮助",
                transport,
                colors.element,
                null,
                HelpContent(navController, uiState, model, tab),
                composer
            )
        }
}
