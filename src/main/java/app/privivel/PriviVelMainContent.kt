/*
 * Composable content lambda that renders HomeOverlay with the stored activity, theme and view
 * model, passing the captured changed flags with bit 1 set and ignoring its own Int argument.
 */
package app.privivel

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.v_2

class PriviVelMainContent(
    private val changed: Int,
    private val activity: ComponentActivity,
    private val theme: v_2,
    private val viewModel: GxybMainViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, nativeCanvas: Int) {
        HomeOverlay(changed or 1, activity, p1, theme, viewModel)
    }
}
