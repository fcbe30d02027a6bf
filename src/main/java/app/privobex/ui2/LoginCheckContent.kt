/*
 * Lets a navigation route render the verify page by calling the instance. The login check data,
 * navigation controller, activity and view model are all captured when the instance is built.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import login.VerifyPage

/**
 * Forwards its arguments to VerifyPage unchanged.
 */
class LoginCheckContent(
    private val checkLogin: checkLoginData?,
    private val navController: NavController,
    private val activity: ComponentActivity,
    private val viewModel: GxybMainViewModel,
) {

    @Composable
    operator fun invoke() {
        // A null checkLogin is passed on as it is, with no check here.
        VerifyPage(
            data = checkLogin,
            navCtrl = navController,
            mainActivity = activity,
            mainVM = viewModel
        )
    }
}
