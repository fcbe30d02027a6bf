/*
 * Wraps a modifier so that a tap runs AreaSelectAction with the values this object holds. There is
 * no visual indication on the tap.
 */
package app.moreservice

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class AreaSelectModifier(

    val selected: Boolean,

    val mainViewModel: GxybMainViewModel,

    val moreServiceViewModel: MoreServiceViewModel,

    val onResult: (Boolean) -> Unit

) {

    /**
     * The interaction source is remembered at this call site. Each recomposition builds a new
     * AreaSelectAction, so a click always acts on the selected flag and view models passed in most
     * recently.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AreaSelectAction(
                selected = selected,
                mainViewModel = mainViewModel,
                moreServiceViewModel = moreServiceViewModel,
                onResult = onResult
            )
        )

}
