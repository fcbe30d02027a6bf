/*
 * Makes a menu item tappable without a ripple. The tap behaviour is MenuItemClickAction, built
 * from the menu, selection flag, view models, onClick, context and visibility state held here.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class MenuItemModifier(

    val menu: MenuBean,

    val selected: Boolean,

    val moreServiceViewModel: MoreServiceViewModel,

    val onClick: wd.a_2,

    val mainViewModel: GxybMainViewModel,

    val context: e4.w_2,

    val visibleState: MutableState<Boolean>,

    ) {

    /**
     * The seven fields are passed by position, not by name. Their order here must match
     * MenuItemClickAction's constructor, or values of the same type, such as the two view models,
     * could be passed in the wrong slots.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = MenuItemClickAction(
                menu,
                selected,
                moreServiceViewModel,
                onClick,
                mainViewModel,
                context,
                visibleState
            )
        )

}
