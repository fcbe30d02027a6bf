/*
 * Per-item lambda that calls MenuCard with a click action that branches on the bean's menu enum.
 * The yljk_szyx entry needs AppUtils2.checkLogin() to pass; it then asks the view model to launch
 * navigation with the logged-in user's account, aac002 and name. Every other entry goes to
 * NavigationHelper.navigate.
 */
package app.privobex.ui

import app.util2.AppConstants
import app.util2.AppUtils2
import app.util.NavigationHelper
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

class MenuItemWithModel(
    val navigator: e4.w_2,
    val viewModel: GxybMainViewModel,
) : (MenuBean, Int, l0.g_2, Int) -> Unit {
    override fun invoke(bean: MenuBean, index: Int, composer: l0.g_2, changed: Int) {
       MenuCard(bean,index,{ if (bean.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx){
           if (!AppUtils2.checkLogin()) return@MenuCard
           // A null loginUser or null field becomes the text "null" here, not null.
           val account = AppConstants.loginUser?.account.toString()
           val aac002 = AppConstants.loginUser?.aac002.toString()
           val name = AppConstants.loginUser?.userName.toString()
           viewModel.launchNavigation(
               navigator, account,
               aac002, name
           )
       }else{
           NavigationHelper.navigate(bean,navigator)
       }
       },composer, changed and 0x70 or 8, 0)
    }
}
