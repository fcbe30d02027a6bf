/*
 * Collects the view model's send-success flow and starts the countdown timer held in the state
 * each time a true value arrives.
 */
package app.register

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import kotlinx.coroutines.flow.FlowCollector
import l0.MutableState

internal class RegisterPageCollectJob(
    private val model: RegisterViewModel,
    private val loadingState: MutableState<CodeCountdownTimer>,
) {
    suspend operator fun invoke() {
        model.sendSuccess.collect(RegisterFlowCollector(loadingState))
    }

    private class RegisterFlowCollector(
        private val loadingState: MutableState<CodeCountdownTimer>,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (!value) return
            // Reads the state per emission, so a replaced timer is the one started.
            loadingState.value.start()
        }
    }
}
