/*
 * Menu click handler with two modes. In add mode it removes the stored menu from the view model
 * and then calls onDismiss. Otherwise it opens that menu through NavigationHelper with the stored
 * context.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.navigation.NavigationHelper

class MenuClickHandler(

    val add: Boolean,

    val moreServiceViewModel: MoreServiceViewModel,

    val menu: MenuBean,

    val onDismiss: () -> Unit,

    val context: e4.w_2

) : (MenuBean) -> Unit {

    // Acts on the menu given at construction, not on the argument.
    override fun invoke(menu: MenuBean) {
        if (add) {
            moreServiceViewModel.removeMenu(this.menu)
            onDismiss.invoke()
        } else {
            NavigationHelper.openMenu(this.menu, context)
        }
    }

}
