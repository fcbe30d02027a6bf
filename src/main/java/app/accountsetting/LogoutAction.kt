/*
 * Callable for the logout confirm button: it first hides the dialog, then hands the current login
 * user's account, ID number and name, each possibly null, with the nav controller to the view
 * model's logout.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import common.UserHolder

class LogoutAction(
    private val dialogState: MutableState<Boolean>,
	private val navCtrl: NavController,
	private val viewModel: AccountSettingViewModel
) : () -> Unit {
	override fun invoke() {
        dialogState.value = false
        viewModel.logout(
            UserHolder.loginUser?.account,
            UserHolder.loginUser?.aac002,
            UserHolder.loginUser?.userName,
            navCtrl
        )
	}
}
