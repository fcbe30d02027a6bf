/*
 * Turns a Modifier into a clickable one whose click runs AreaSelectionAction with this class's
 * four constructor values. The area-selection logic lives in that action; this class only wires it
 * into Compose.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class AreaSelectionComposable(
    private val isSelected: Boolean,
    private val mainViewModel: GxybMainViewModel,
    private val moreServiceViewModel: MoreServiceViewModel,
    private val cAction: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one MutableInteractionSource across recompositions of this call site.
        // Because indication is null, a click shows no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = AreaSelectionAction(
                isSelected = isSelected,
                mainViewModel = mainViewModel,
                moreServiceViewModel = moreServiceViewModel,
                cAction = cAction
            )
        )
    }
}
