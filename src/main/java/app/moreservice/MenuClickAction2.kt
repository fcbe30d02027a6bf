/*
 * Click handler for a menu entry on the more-service page. It first converts the area bean into a
 * menu with YiBaoServerConfig.getCaiDanByWebServer, passing icon paths built by joining
 * imgBasePath with icon and with homeIcon, and does nothing if that returns null. In add mode it
 * toggles the menu in the view model and updates loadingState. Otherwise it opens the menu through
 * NavigationHelper, with one menu type wrapped in a permission request first.
 */
package app.moreservice

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import app.download.FileDownloader
import app.navigation.NavigationHelper
import app.permission.PermissionStateHolder

class MenuClickAction2(
    private val bean: AreaMenuBean2,
    private val isAdd: Boolean,
    private val viewModel: MoreServiceViewModel,
    private val permission: PermissionStateHolder,
    private val navController: NavController,
    private val loadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
          val menuBean = YiBaoServerConfig.getCaiDanByWebServer(
                  bean,
                  bean.imgBasePath + bean.icon,
                  bean.imgBasePath + bean.homeIcon
              )
              menuBean?.let { menu ->
                  if (isAdd) {
                      // 添加/移除菜单
                      if (viewModel.containsMenu(menu)) {
                          // removeMenu is called directly on this thread, unlike addMenu below,
                          // and loadingState is cleared in the same call.
                          viewModel.removeMenu(menu)
                          loadingState.value = false
                      } else {
                          // addMenu runs in a coroutine on viewModelScope, so it is cancelled with
                          // the view model and may finish after loadingState has already been set
                          // to true below.
                          viewModel.viewModelScope.launch {
                              viewModel.addMenu(menu)
                          }
                          loadingState.value = true
                      }
                  } else {
                      // 处理菜单点击
                      when (menu.menuEnum) {
                          // Only ydzf_cflz goes through FileDownloader.runWithPermission, and for
                          // it navigation happens only inside the onGranted callback.
                          YiBaoServerConfig.YiBaoMenuEnum.ydzf_cflz -> FileDownloader.runWithPermission(
                              permission,
                              onGranted = {
                                  NavigationHelper.openMenu(
                                      menu,
                                      navController
                                  )
                              }
                          )

                          else -> NavigationHelper.openMenu(
                              menu,
                              navController
                          )
                      }
                  }
              }
          }
}
