package app.privobex.screens

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import helper.checkResponse
import org.greenrobot.eventbus.EventBus
import app.util2.UserSession

suspend fun getDrLoginTokenCoroutine(
    isLoginLoading: Boolean,
    viewModel: GxybMainViewModel,
    loginAccount: String,
    loginPas: String,
    uuid: String,
    isDZPZGotoHome: Boolean
) {
    // Loading state is posted before the request; "200" below is the code counted as success.
    EventBus.getDefault().post(
        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, isLoginLoading)
    )

    val loginDRResp = viewModel.repository.executeRequest(
        DrLoginTokenLoader(
            account = loginAccount,
            password = loginPas,
            uuid = uuid
        )
    )

    if (EventBus.getDefault().checkResponse(
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            loginDRResp,
            "200"
        )
    ) {
        // If loginUser is null, drResult isn't set and nothing is saved, yet loginUserState is
        // still set to null.
        UserSession.loginUser?.drResult = loginDRResp.data

        viewModel.loginUserState.value = UserSession.loginUser

        // 保存用户信息到MMKV
        UserSession.loginUser?.let {
            MMKV.defaultMMKV().apply {
                encode("lastUserInfo", Gson().toJson(it))
                encode("userInfo_auto_login", true)
            }
        }

        // Only reached on a successful response.
        if (isDZPZGotoHome) {
            viewModel.dzpzGotoHome.value = true
        }
    }
}
