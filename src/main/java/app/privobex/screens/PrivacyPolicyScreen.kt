/*
 * Builds the privacy policy screen. It reads an exitHandle flag from the back-stack entry and
 * wraps the content in a NavContainer titled with the page name and tinted with the current theme
 * colors.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.h_2
import e4.v_2
import app.systembar.b_2
import theme.ThemeColors
import kotlin.jvm.internal.Ref

@Composable
internal fun PrivacyPolicyScreen(
    navController: v_2,
    context: ComponentActivity,
    systemUiController: b_2,
    statusBarColor: Ref.ObjectRef<ThemeColors?>,
    viewModel: GxybMainViewModel,
    backStackEntry: h_2
) {
    // Null when c is null, so the exit call is skipped.
    val exitHandle = backStackEntry.c?.getBoolean("exitHandle")
    NavContainer(
        navController = navController,
        context = context,
        title = "隐私政策",
        systemUiController = systemUiController,
        primaryColor = statusBarColor.element,
        content = {
            PrivacyPolicyContent(exitHandle, viewModel)
        }
    )
}

/**
 * Only an explicit true calls dateExitCd. Null and false both do nothing.
 */
internal fun handleExitHandle(exitHandle: Boolean?, viewModel: GxybMainViewModel) {
    if (exitHandle == true) {
        viewModel.dateExitCd()
    }
}
