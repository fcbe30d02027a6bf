/*
 * Compose wrapper that makes a Modifier clickable with no ripple and sends each click to
 * MenuItemClickAction2. It passes along the menu, selection flag, both view models,
 * ActivityResultHost, NavController and scroll flag unchanged.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import permission.lifecycle.ActivityResultHost

/**
 * menuCallback holds a NavController. scrollState is a MutableState shared with the caller, so any
 * write to it from the click action is seen by the composables that read it.
 */
class MenuItemComposable(
    private val menu: MenuBean,
    private val isSelected: Boolean,
    private val moreServiceViewModel: MoreServiceViewModel,
    private val context: ActivityResultHost,
    private val mainViewModel: GxybMainViewModel,
    private val menuCallback: NavController,
    private val scrollState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source per call site across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = MenuItemClickAction2(
                menu = menu,
                isSelected = isSelected,
                moreServiceViewModel = moreServiceViewModel,
                context = context,
                mainViewModel = mainViewModel,
                menuCallback = menuCallback,
                scrollState = scrollState,
            )
        )
    }
}
