/*
 * Requests a DR login token through the view model's repository and posts COMPOSE_LOAD_STATE
 * before and after the request. When the code is "200", it stores the result on
 * AppConstants.loginUser and publishes that user to selectedArea. It then saves the user to MMKV
 * for automatic login and shows the menu when checkbox is true.
 */
package app.privobex.ui2

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.DRLoginResult
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.util2.AppConstants
import org.greenrobot.eventbus.EventBus

suspend fun getDrLoginToken(
    autoLogin: Boolean,
    viewModel: GxybMainViewModel,
    name: String,
    registno: String,
    pass: String,
    checkbox: Boolean,
) {
    // The first flag posted is autoLogin itself, so when autoLogin is false both events carry
    // false.
    EventBus.getDefault().post(
        EventBusPostData(
            EventBusEnum.COMPOSE_LOAD_STATE,
            autoLogin
        )
    )

    val result = viewModel.repository.request<DRLoginResult>(
        DrLoginTokenRequest(
            name,
            registno,
            pass,
            null
        )
    )

    // Hide the loading state before checking the result
    EventBus.getDefault().post(
        EventBusPostData(
            EventBusEnum.COMPOSE_LOAD_STATE,
            false
        )
    )
    if (result.code == "200") {
        // When loginUser is null, nothing is stored and selectedArea becomes null.
        AppConstants.loginUser?.drResult = result.data
        viewModel.selectedArea.value = AppConstants.loginUser

        AppConstants.loginUser?.run {
            // Remember the user for the next automatic login
            val mmkv = MMKV.defaultMMKV()
            // Saving comes after the drResult assignment, so the stored JSON includes the new
            // result.
            mmkv.encode("lastUserInfo", Gson().toJson(this))
            mmkv.encode("userInfo_auto_login", true)
        }
        if (checkbox) {
            viewModel.menuVisible.value = true
        }

    }

}
