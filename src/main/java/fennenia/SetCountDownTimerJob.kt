package fennenia

import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

/**
 * Stores the countdown running flag in the view model's isSuccess state.
 */
private fun setCountDownTimer(
    viewModel: FenneNiaViewModel,
    running: Boolean
) {
    viewModel.isSuccess.value = running
}
