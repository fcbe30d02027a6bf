/*
 * Effect block that collects the view model's actionFlow and starts the countdown timer held in
 * the state each time true is emitted; false values are ignored. It stays suspended in collect
 * until the flow completes or the calling coroutine is cancelled. ResetMobileDisposable cancels
 * the same timer.
 */
package accountsetting

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ResetMobileEffect(
    private val viewModel: AccountSettingViewModel,
    private val loadingState: MutableState<CodeCountdownTimer>
) : suspend (CoroutineScope) -> Unit {

    class ResetMobileFlowCollector(
        private val loadingState: MutableState<CodeCountdownTimer>
    ):FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val secondsTiming = value
            if( secondsTiming) {
                // The timer is read from the state at each emission, so if the state now holds a
                // different CodeCountdownTimer, that one is started.
                loadingState.value.start()
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionFlow.collect(
            collector = ResetMobileFlowCollector(loadingState = loadingState)
        )
    }
}
