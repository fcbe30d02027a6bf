/*
 * Pushes a register action into the view model's registerState by direct assignment.
 */
package app.register

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel

fun dispatchCoroutine(viewModel: RegisterViewModel, action: RegisterViewModel.RegisterAction) {
    viewModel.registerState.value = action
}
