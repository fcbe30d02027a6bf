package app.privobex.ui2

import androidx.compose.runtime.Composable
import talriro.TalriRoScreen

/**
 * A content lambda with no parameters that shows TalriRoScreen for the captured navController.
 */
fun defaultPageContent(navController: e4.w_2): @Composable () -> Unit = {
    TalriRoScreen(navController)
}
