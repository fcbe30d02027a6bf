/*
 * Casts the first argument to the composer type and ignores the second. It then calls
 * GxybMainScreen with the stored controller, the view model and changedFlags with its lowest bit
 * forced on, and always returns Unit.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class GxybMainScreenBridge(
    val navController: e4.w_2,
    val viewModel: GxybMainViewModel,
    val changedFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as l0.g_2
        // Recompose the main screen with the force flag set
        GxybMainScreenKt.GxybMainScreen(navController, viewModel, composer, changedFlags or 1)
        return Unit
    }
}
