/*
 * Supplies the composable destination that shows GxybPage and runs SessionSyncEffect once when the
 * destination enters composition.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref
import page.GxybPage
import app.theme.ColorScheme

/**
 * The theme holder is passed as a Ref, so the effect reads its element when it runs rather than
 * when this lambda is built.
 */
fun mainScreenRoute2(
    activity: ComponentActivity,
    navController: e4.w_2,
    dialogHost: ae.d_2,
    viewModel: GxybMainViewModel,
    stateHolder: Ref.ObjectRef<ColorScheme>
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = {
    DisposableEffect(
        Unit,
        effect = SessionSyncEffect(dialogHost, stateHolder)
    )
    GxybPage(navController, activity, viewModel)
}
