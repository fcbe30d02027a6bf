package app.fennenia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

private class FenneNiaDisposable(
    private val viewModel: FenneNiaViewModel,
    private val state: MutableState<DialogState>
) : DisposableEffectResult {
    /**
     * Stops the dialog first, then clears the flag so it does not stay true afterwards.
     */
    override fun dispose() {
        state.value.cancel()
        viewModel.updateSmsSent(false)
    }
}
