package app.fennenia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel

/**
 * Composed modifier: clickable without indication, the click validates the phone number.
 */
class PhoneValidateModifier(
    private val retryCount: Int,
    private val loadingController: z0.i_2,
    private val viewModel: FenneNiaViewModel,
    private val phoneState: MutableState<String>,
    private val phoneError: MutableState<String>
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        `$this$composed`: Modifier,
        composer: Composer,
        token: Int
    ): Modifier {
        // Start and end group calls must stay paired with fixed keys, or the composer's slot table
        // gets out of step.
        composer.startReplaceableGroup(1472837430)
        composer.startReplaceableGroup(-492369756)
        val remembered = composer.rememberedValue()
        // Remembered once, so the same interaction source survives recompositions. The slot only
        // ever holds a MutableInteractionSource, so the cast holds.
        val interactionSource = if (remembered == Composer.Empty) {
            MutableInteractionSource().also { composer.updateRememberedValue(it) }
        } else {
            remembered
        }
        composer.endReplaceableGroup()
        // indication = null gives the click no visual feedback. The action is rebuilt with the
        // current arguments on each composition.
        val result = `$this$composed`.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = PhoneValidateAction(retryCount, loadingController, viewModel, phoneState, phoneError)
        )
        composer.endReplaceableGroup()
        return result
    }
}
