/*
 * Behaves like MenuSelectCallback: when selected is true it removes the captured menu and calls
 * onDone, and otherwise it opens the menu.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import navigation.NavigationHelper

class MenuSelectHandler(
    private val selected: Boolean,
    private val viewModel: MoreServiceViewModel,
    private val menuBean: MenuBean,
    private val onDone: () -> Unit,
    private val context: e4.w_2
) : (MenuBean) -> Unit {
    /**
     * The menu argument is ignored, so both branches use the menuBean captured at construction.
     */
    override fun invoke(menu: MenuBean): Unit {
        if (selected) {
            viewModel.removeMenu(menuBean)
            onDone()
        } else {
            NavigationHelper.openMenu(menuBean, context)
        }
    }
}
