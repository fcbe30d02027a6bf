/*
 * Builds a click modifier with no visual indication whose click runs RegisterSubmitAction with the
 * values this factory was given.
 */
package app.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import l0.MutableState
import z0.i_2

internal class RegisterSubmitModifierFactory(
    private val retryCount: Int,
    private val stateHolder: i_2,
    private val viewModel: RegisterViewModel,
    private val phoneState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val agreeState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions instead of creating a new
        // one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // A new action is created on each call, carrying this factory's retryCount snapshot and
        // the shared states it reads at click time.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = RegisterSubmitAction(
                retryCount,
                stateHolder,
                viewModel,
                phoneState,
                errorState,
                agreeState,
            ),
        )
    }
}
