/*
 * Stops the current SMS countdown when its Compose effect is disposed, then launches
 * SetCountDownTimerJob with false to reset the view model's countdown flag.
 */
package fennenia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlinx.coroutines.launch

internal class CancelAndStopListener(
    private val viewModel: FenneNiaViewModel,
    private val startState: MutableState<SmsCountdownTimer>
) : DisposableEffectResult {

    override fun dispose() {
        startState.value.cancel()
        // Runs on the view model's scope rather than the composition's, so the reset can still run
        // after the composable has left.
        viewModel.viewModelScope.launch(block = SetCountDownTimerJob(viewModel, false))
    }

}
