/*
 * Starts the SMS countdown each time the view model's isSuccess flow emits true; false values are
 * ignored.
 */
package fennenia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

internal class FenneNiaViewCollector(
    private val viewModel: FenneNiaViewModel,
    private val startState: MutableState<SmsCountdownTimer>
) {

    /**
     * Reads startState.value at each emission, so whichever timer the state holds at that moment
     * is the one started.
     */
    private class StartOnTrueCollector(
        private val startState: MutableState<SmsCountdownTimer>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                startState.value.start()
            }
        }

    }

    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        return viewModel.isSuccess.collect(StartOnTrueCollector(startState))
    }

}
