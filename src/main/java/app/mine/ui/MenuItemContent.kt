/*
 * Renders one menu entry through MenuBeanItem and decides what a tap does. A tap on the yljk_szyx
 * entry passes the logged-in user's account, aac002 and userName to the view model, but only when
 * isAccountBound() returns true. Every other entry goes to MenuNavigator.navigateMenu with the
 * same nav controller.
 */
package app.mine.ui

import androidx.compose.runtime.Composable
import app.util.MenuNavigator
import app.util2.UserSession
import app.util2.isAccountBound
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import e4.v_2

private class MenuItemContent (
    private val navController: v_2,
    private val viewModel: GxybMainViewModel
) {
    @Composable
    operator fun invoke(bean: MenuBean, index: Int) {
        MenuBeanItem(
            menu = bean,
            index = index,
            onClick = {
                if (bean?.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx) {
                    if (isAccountBound()) {
                        // If loginUser is null, toString() on the null result gives the text
                        // "null", and that text is passed on unchanged.
                        val account = UserSession.loginUser?.account.toString()
                        val aac002 = UserSession.loginUser?.aac002.toString()
                        val username = UserSession.loginUser?.userName.toString()
                        viewModel.openWithUserInfo(account, aac002, username, navController)
                    }
                } else {
                    MenuNavigator.navigateMenu(bean, navController)
                }
            }
        )
    }
}
