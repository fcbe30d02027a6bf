/*
 * Adapts MenuItem into a storable composable lambda. Its painter, description and click handler
 * are fixed at construction and passed on each invocation.
 */
package app.zfb.face

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ButtonContentWrapper(
    private val painter: Painter,
    private val contentDescription: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MenuItem(painter, contentDescription, onClick)
    }
}
