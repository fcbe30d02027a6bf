/*
 * Decides what happens when a home menu entry is tapped. One menu type opens through the view
 * model, and every other type goes to MenuNavigator.
 */
package app.home

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import app.util.MenuNavigator
import app.util2.UserSession
import app.util2.isAccountBound
import androidx.navigation.NavController

fun MenuItemAction(
    menuBean: MenuBean?,
    viewModel: GxybMainViewModel,
    navigator: NavController
): () -> Unit = {
    if (menuBean?.getMenuEnum() == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx) {
        // When the account is not bound, tapping this entry does nothing.
        if (isAccountBound()) {
            // With no logged-in user, each argument becomes the text "null", because toString is
            // called on a nullable value.
            viewModel.openSzyx(
                UserSession.loginUser?.account.toString(),
                UserSession.loginUser?.aac002.toString(),
                UserSession.loginUser?.userName.toString(),
                navigator
            )
        }
    } else {
        // A null menuBean also lands here, because its missing enum compares unequal to yljk_szyx.
        MenuNavigator.navigateMenu(menuBean, navigator)
    }
}
