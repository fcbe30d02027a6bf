/*
 * Menu callback that ignores the MenuBean it receives and acts on the menu given at construction.
 * In selected mode it removes that menu through the view model and then calls onRefresh; otherwise
 * it navigates to the menu through MenuNavigator with the NavController.
 */
package app.moreservice

import androidx.navigation.NavController
import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class MenuSelectConfirmHandler(
    private val isSelected: Boolean,
    private val moreServiceViewModel: MoreServiceViewModel,
    private val menu: MenuBean,
    private val onRefresh: () -> Unit,
    private val menuCallback: NavController,
) : (MenuBean) -> Unit {

    override fun invoke(clickedMenu: MenuBean) {
        if (isSelected) {
            moreServiceViewModel.removeMenu(menu)
            // onRefresh runs only after removeMenu has returned.
            onRefresh()
        } else {
            MenuNavigator.navigateMenu(
                menu,
                menuCallback
            )
        }
    }
}
