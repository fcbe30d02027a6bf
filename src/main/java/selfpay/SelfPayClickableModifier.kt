/*
 * Adds a tap modifier that sends the SelfPayPaying action to the given view model, with no ripple
 * or press highlight shown.
 */
package selfpay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.util2.isDoubleClick
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel

fun Modifier.selfPayClickable(viewModel: SelfPayViewModel): Modifier = composed {
    // remember keeps one interaction source across recompositions, which is why the modifier is
    // built inside composed.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        // When isDoubleClick() returns true the tap is dropped and nothing is dispatched.
        if (!isDoubleClick())
            viewModel.dispatch(SelfPayViewModel.SelfPayAction.SelfPayPaying)
    }
}
