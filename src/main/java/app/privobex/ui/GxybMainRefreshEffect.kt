/*
 * When the effect is disposed, hands the value of whichever ScrollState the Ref holds at that
 * moment to the main view model's launchScroll.
 */
package app.privobex.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class GxybMainRefreshEffect(
    private val viewModel: GxybMainViewModel,
    private val scrollStateRef: Ref.ObjectRef<ScrollState>
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.launchScroll(scrollStateRef.element.value)
    }
}
