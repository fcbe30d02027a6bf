/*
 * Either begins face verification or toggles the agreement dialog, depending on agreedState. When
 * agreed and a user is logged in, it takes the user's ID and name, fetches a biz code for the
 * activity, clears the view model's UI state and launches ZfbFaceInitCoroutine on the IO path.
 * Nothing is launched without a login.
 */
package app.zfb.face

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.elromex.ZfbFaceInitCoroutine
import app.util2.UserSession
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

/**
 * 函数类：开始人脸认证的操作
 * 
 * 检查协议同意状态并启动人脸认证流程
 */
class StartFaceVerifyAction(
    private val viewModel: DzpzMainViewModel,
    private val activity: ComponentActivity,
    private val agreedState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (agreedState.value) {
            // Without a logged-in user there is no identity to verify, so nothing is started.
            val user = UserSession.loginUser ?: return
            // toString() on a null aac002 or accountName yields the text "null", and that text is
            // what gets passed on.
            val idCard = (user.aac002).toString()
            val realName = (user.accountName).toString()
            val bizCode = ServiceFactory.build().getBizCode(activity)
            val protocol = "gxyb://dzpz.face"
            // Clears dzpzUiState before the launch, so no state from an earlier attempt is still
            // present when ZfbFaceInitCoroutine runs.
            viewModel.dzpzUiState = null
            viewModel.launchIO(ZfbFaceInitCoroutine(viewModel, bizCode, protocol, idCard, realName, activity))
        } else {
            // This toggles rather than sets: if the dialog flag is already true, another call
            // without agreement hides the dialog again.
            showDialogState.value = !showDialogState.value
        }
    }
}
