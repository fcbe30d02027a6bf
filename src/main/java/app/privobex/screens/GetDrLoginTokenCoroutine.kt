/*
 * Fetches a DR login token for the given mobile, ID card and name, posting the loading state over
 * EventBus before and after the request. On code "200" it stores the token on the shared login
 * user, publishes that user to the view model, saves it to MMKV with auto-login enabled and flags
 * a DR token refresh.
 */
package app.privobex.screens

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.greenrobot.eventbus.EventBus

suspend fun getDrLoginTokenCoroutine(
    isLoginLoading: Boolean,
    viewModel: GxybMainViewModel,
    loginAccount: String,
    aac002: String,
    userName: String
) {
    EventBus.getDefault().post(
        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, isLoginLoading)
    )

    val loginDRResp = viewModel.repository.getDRLoginToken(
        mobile = loginAccount,
        idcard = aac002,
        name = userName
    )

    // Cleared once the request returns, whatever its code.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    // Any other code leaves the user, MMKV and the refresh flag untouched.
    if (loginDRResp.code == "200") {
        // If loginUser is null, drResult isn't set and nothing is saved, yet loginUser is
        // still set to null.
        ConstantManager.loginUser?.drResult = loginDRResp.data

        viewModel.loginUser.value = ConstantManager.loginUser

        // 保存用户信息到MMKV
        ConstantManager.loginUser?.let {
            MMKV.defaultMMKV().apply {
                // Stored as Gson JSON under "lastUserInfo", next to the auto-login flag.
                encode("lastUserInfo", Gson().toJson(it))
                encode("userInfo_auto_login", true)
            }
        }

        // The home balance reloads on a fresh token.
        viewModel.refreshDRToken.value = true
    }
}
