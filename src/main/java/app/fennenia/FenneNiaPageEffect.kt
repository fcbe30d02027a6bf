package app.fennenia

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

private class FenneNiaPageEffect(
    private val viewModel: FenneNiaViewModel,
    private val dialogState: MutableState<DialogState>
) {
    /**
     * Suspends until the flow ends or the caller's coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.smsSent.collect { isSms ->
            if (isSms) {
                dialogState.value.start()
            }
        }
    }
}
