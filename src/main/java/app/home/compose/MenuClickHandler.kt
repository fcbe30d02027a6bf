/*
 * Handles a click on one menu entry. The menu whose name equals the escaped literal goes to
 * viewModel.openInsuranceCode with the access token, aac002, activity and navController. Every
 * other menu goes to MenuRouter.open.
 */
package app.home.compose

import androidx.activity.ComponentActivity

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import common.UserSession

import navigation.MenuRouter

class MenuClickHandler(
    val menu: MenuBean,
    val viewModel: HZActivityViewModel,
    val activity: ComponentActivity,
    val navController: e4.w_2
) : yl.n_2(1), xl.l_2 {

    override fun e(o1: Any?): Any? {
        val menu = this.menu
        if (menu.menuName == "\u533b\u4fdd\u7801") {
            // toString runs on the nullable chain, so either value becomes "null" when any link in
            // the chain is null.
            val accessToken = UserSession.loginUser?.drResult?.data?.accessToken.toString()
            val idNumber = UserSession.loginUser?.aac002.toString()
            viewModel.openInsuranceCode(accessToken, idNumber, activity, "0", "0", navController)
        } else {
            MenuRouter.open(menu, navController)
        }
        return ll.o_2.a
    }
}
