/*
 * Handles a tap on a menu item. When checked is true, it toggles the menu: one already in the view
 * model is removed, and a missing one is added to the edit list in a coroutine. When checked is
 * false, it opens the menu, and two enum values are routed differently.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import common.FileDownloader
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import app.util2.AppConstants
import utils.AppUtils

class MenuItemClickAction2(
    private val menuBean: MenuBean,
    private val checked: Boolean,
    private val viewModel: MoreServiceViewModel,
    private val callbacks: wd.a_2,
    private val mainViewModel: GxybMainViewModel,
    private val context: e4.w_2,
    private val loadingState: l0.l1_2<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        if (checked) {
            if (viewModel.containsMenu(menuBean)) {
                viewModel.removeMenu(menuBean);
                loadingState.value = false
            } else {
                //添加到编辑list中
                androidx.compose.ui.platform.q0_2.e(viewModel).launch {
                    AddEditDataAction(viewModel, menuBean).invoke()
                }
                loadingState.value = true
            }
        } else {
            if (menuBean.getMenuEnum() == YiBaoServerConfig.YiBaoMenuEnum.ydzf_cflz) {
                // This menu is opened only by passing AddMenuAction to FileDownloader.request,
                // never by calling openMenu here.
                FileDownloader.request(callbacks, action = AddMenuAction(menuBean, context))
            } else if ((menuBean.getMenuEnum() == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx)) {
                // If the user is not logged in, nothing happens. A null loginUser turns each
                // argument into the string "null" through toString().
                if (AppUtils.isLoggedIn()) {
                    mainViewModel.navigateWithUser(
                        context,
                        AppConstants.loginUser?.getAccount().toString(),
                        AppConstants.loginUser?.getAac002().toString(),
                        (AppConstants.loginUser?.getUserName()).toString(),
                    )
                }
            } else {
                // Every other enum value is opened directly.
                NavigationHelper.openMenu(menuBean, context);
            }
        }
    }
}
