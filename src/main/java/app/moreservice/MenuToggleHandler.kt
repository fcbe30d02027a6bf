/*
 * Same logic as MenuSelectConfirmHandler: the clickedMenu argument is unused. When isSelected is
 * true, the constructor's menu is removed and onRefresh follows; when it is false, that menu is
 * opened through MenuNavigator.
 */
package app.moreservice

import androidx.navigation.NavController
import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class MenuToggleHandler(
    private val isSelected: Boolean,
    private val moreServiceViewModel: MoreServiceViewModel,
    private val menu: MenuBean,
    private val onRefresh: () -> Unit,
    private val menuCallback: NavController,
) : (MenuBean) -> Unit {

    override fun invoke(clickedMenu: MenuBean) {
        if (isSelected) {
            moreServiceViewModel.removeMenu(menu)
            onRefresh()
        } else {
            // This branch neither removes anything nor calls onRefresh.
            MenuNavigator.navigateMenu(
                menu,
                menuCallback
            )
        }
    }
}
