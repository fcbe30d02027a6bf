/*
 * Callback that first hides an element through a shared flag, then navigates for its menu entry.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean
import e4.v_2

internal class MenuItemDismissAction(
    private val menu: MenuBean,
    private val navController: v_2,
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * The flag is cleared before navigating, so the state already reads false when navigateMenu
     * runs.
     */
    override fun invoke() { visibleState.value = false; MenuNavigator.navigateMenu(menu, navController) }
}
