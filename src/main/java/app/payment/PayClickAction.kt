/*
 * Tap handler that dispatches ResetAction to the view model when AppUtils2.isAllowed() is false,
 * and otherwise does nothing.
 */
package app.payment

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel
import app.util2.AppUtils2

class PayClickAction(private val viewModel: SelfPayViewModel) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isAllowed()) {
            viewModel.dispatch(SelfPayViewModel.SelfPayAction.ResetAction)
        }
    }
}
