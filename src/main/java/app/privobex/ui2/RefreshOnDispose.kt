/*
 * On disposal, emits the view model's Yszc dialog with true only when enabled is true; null or
 * false does nothing.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class RefreshOnDispose(private val enabled: Boolean?, private val viewModel: GxybMainViewModel) : DisposableEffectResult {
        override fun dispose() { if (enabled != null && enabled) viewModel.emitYszcDialog(true) }
}
