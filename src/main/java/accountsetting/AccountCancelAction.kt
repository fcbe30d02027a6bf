/*
 * Handles the confirm click of the account-cancellation dialog. It hides the dialog and reads the
 * logged-in user's account, aac002 and userName from AppConstants. It then hands them, with the
 * NavController, to an UnregisterAccountCoroutine that runs through the view model's launchIO.
 */
package accountsetting

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.util2.AppConstants
import app.viewmodel.launchIO

/**
 * 源组件功能: 确认注销的点击回调，关闭注销对话框并发起注销账号请求
 * 参数说明:
 * @param loadingState 注销确认对话框的显示状态 MutableState<Boolean>
 * @param navCtrl 页面导航控制器
 * @param viewModel 账户设置页面视图模型
 */
class AccountCancelAction(
    private val loadingState: MutableState<Boolean>,
    private val navCtrl: NavController,
    private val viewModel: AccountSettingViewModel
):()->Unit {

    override fun invoke() {
        // The dialog is hidden before the request is built, so it closes even when no user is
        // logged in.
        loadingState.value = false
        val loginUser = AppConstants.loginUser
        val account = loginUser?.account
        // With no logged-in user, account, aac002 and userName are all null and go on to the
        // coroutine unchanged; aac002 fills its aaz500 parameter.
        val aac002 = AppConstants.loginUser?.aac002
        val userName = AppConstants.loginUser?.userName
        val unregisterAccountCoroutine = UnregisterAccountCoroutine(
            viewModel = viewModel,
            account = account,
            aaz500 = aac002,
            userName = userName,
            navCtrl = navCtrl
        )
        viewModel.launchIO(unregisterAccountCoroutine)
    }

}
