package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import accountsetting.ResetAvatarCoroutine
import accountsetting.ResetMobileCoroutine
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.accountsetting.FingerprintLoadHandler
import app.accountsetting.sendPhoneCodeCoroutine
import app.accountsetting.unregisterAccountCoroutine
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.accountsetting.updateFingerPrint as saveFingerPrintOpen

class AccountSettingViewModel(
    val repository: AccountSettingRepository
):BaseViewModel() {

    val viewState = MutableStateFlow<AccountSettingViewState>(AccountSettingViewState.MenuView)
    // true starts the SMS-code countdown of the change-phone view
    val showCountDownTimer = MutableStateFlow<Boolean>(false)
    // the saved fingerprint record of the logged-in account, null when it has none
    val fingerPrint = MutableStateFlow<LoginUserFingerprint?>(null)
    /**
     * Read once at construction; it starts null when ConstantManager.loginUser is null.
     */
    val headImageStr = MutableStateFlow<String?>(ConstantManager.loginUser?.avatar)

    fun dispatch(state: AccountSettingViewState){
        // The value is set inside a coroutine, so it changes after dispatch returns. Setting the
        // same state again emits nothing new.
        viewModelScope.launch { viewState.value = state }
    }
    /**
     * The views of the settings page: the menu, change phone, cancel account, change avatar.
     */
    sealed class AccountSettingViewState{
        object MenuView : AccountSettingViewState()

        object ResetMobile: AccountSettingViewState()

        object UnRegisterView: AccountSettingViewState()

        object ResetHeadImage: AccountSettingViewState()
    }

    /**
     * 读取该账号保存的指纹登录记录
     */
    fun getFingerPrint(account: String) {
        launchIO { FingerprintLoadHandler(this@AccountSettingViewModel, account).invokeSuspend() }
    }

    /**
     * 开启/关闭该账号的指纹登录
     */
    fun updateFingerPrint(open: Boolean) {
        launchIO { saveFingerPrintOpen(open) }
    }

    /**
     * 发送修改手机号短信验证码
     */
    fun sendPhoneCode(mobile: String) {
        launchIO { sendPhoneCodeCoroutine(this@AccountSettingViewModel, mobile) }
    }

    /**
     * 修改绑定手机号
     */
    fun resetMobile(userId: String?, newMobile: String, code: String, navCtrl: NavHostController) {
        launchIO { ResetMobileCoroutine(this@AccountSettingViewModel, userId ?: "", newMobile, code, navCtrl).invokeSuspend() }
    }

    /**
     * 注销账号
     */
    fun unregisterAccount(account: String?, aac002: String?, userName: String?, navCtrl: NavHostController) {
        launchIO { unregisterAccountCoroutine(this@AccountSettingViewModel, account ?: "", aac002 ?: "", userName ?: "", navCtrl) }
    }

    /**
     * 上传新头像
     */
    fun resetAvatar(context: Context, uri: Uri) {
        launchIO { ResetAvatarCoroutine(uri, context, this@AccountSettingViewModel).invokeSuspend() }
    }

}
