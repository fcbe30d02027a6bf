/*
 * Handles a click on a home menu card.
 */
package app.dralatro.home

import app.util.MenuNavigator
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.util2.UserSession

/**
 * 菜单项点击处理Lambda
 */
class MenuItemClickHandler(
    private val menuBean: MenuBean,
    private val activityViewModel: HZActivityViewModel,
    private val activity: ComponentActivity,
    private val navController: NavHostController
) : (MenuBean) -> Unit {

    /**
     * The argument is ignored and the menuBean from the constructor is used, so the result depends
     * only on the bean this handler was built with.
     */
    override fun invoke(it: MenuBean) {
        // Only an exact match on "医保码" takes this branch. Every other name goes to MenuNavigator.
        if (menuBean.menuName == "医保码") {
            // Both values are read at click time. Missing session data turns into the text "null",
            // not an empty value.
            val accessToken = UserSession.loginUser?.drResult?.data?.accessToken.toString()
            val aac002 = UserSession.loginUser?.aac002.toString()
            // The literal "0" and the null argument are passed to openOrDownloadFile as they
            // stand.
            activityViewModel.openOrDownloadFile(accessToken, "0", aac002, activity, null, navController)
        } else {
            MenuNavigator.navigateMenu(menuBean, navController)
        }
    }
}
