/*
 * A flow collector that starts the countdown timer held in the state each time true is emitted.
 * False values are ignored.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ResetMobileCollector(
    private val dialogState: MutableState<CodeCountdownTimer>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            dialogState.value.start()
        }
    }
}
