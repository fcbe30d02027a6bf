/*
 * Click handler that calls the view model's drLogin with the logged-in user's access token and
 * aac002, passing the activity and the navigator.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.util2.AppUtilsKt
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Lambda

/** 使用当前登录用户的令牌发起登录请求 */
class RequestDrLogin(
    private val activity: ComponentActivity,
    private val navigator: NavHostController,
    private val viewModel: GxybMainViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // All three checks must pass. A repeated click, no bound account or an invalid token each
        // stops the request.
        if (AppUtilsKt.isDoubleClick() || !AppUtilsKt.isAccountBound() || !AppUtilsKt.isDrTokenValid()) return
        // If loginUser, drResult, data or accessToken is null, toString() yields the text "null",
        // and that text is sent as the token. aac002 is handled the same way.
        GxybMainViewModel.drLogin(
            viewModel,
            viewModel.loginUser.value?.drResult?.data?.accessToken.toString(),
            "0",
            viewModel.loginUser.value?.aac002.toString(),
            activity,
            null,
            navigator
        )
    }
}
