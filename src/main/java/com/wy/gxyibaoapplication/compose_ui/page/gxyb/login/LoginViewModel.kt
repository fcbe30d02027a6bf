package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.lifecycle.viewModelScope
import be.StateFlowFactory
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.LoginUser
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import login.AccountLoginAction
import login.LoginRepository
import app.util2.AppConstants

class LoginViewModel(val loginRepository: LoginRepository) : BaseViewModel() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    val loggingInState = StateFlowFactory.create(false)
    val passwordVisibleState = StateFlowFactory.create(false)
    val rememberAccountState = StateFlowFactory.create(false)
    val loginLockDialogState = StateFlowFactory.create(false)
    val spareFlagState = StateFlowFactory.create(false)
    val autoLoginState = StateFlowFactory.create(false)
    val unlockResultDialogState = StateFlowFactory.create(false)


    fun setLoginLockDialog(show: Boolean) {
        viewModelScope.launch {
            loginLockDialogState.value = show
        }
    }

    fun setUnLockResultDialog(show: Boolean) {
        viewModelScope.launch {
            unlockResultDialogState.value = show
        }
    }

    var lastAccount: String = ""
    val loginErrorState = StateFlowFactory.create<String?>(null)

    fun login(account: String, password: String?, mobile: String?) {
        launchIO(action = AccountLoginAction(this, account, password, mobile, null))
    }


    fun saveLoginUser() {
        // Throws if AppConstants.loginUser is null. Otherwise it stores the user as JSON under
        // lastUserInfo and enables auto-login.
        val toJson = Gson().toJson(AppConstants.loginUser!!)
        mmkv.encode("lastUserInfo", toJson)
        mmkv.encode("userInfo_auto_login", true )
    }

    object UserInfoNormalizer {
        /**
         * Copies the nested personal-info fields onto loginUser, then falls back to the account
         * fields for anything still blank. It changes loginUser in place.
         */
        fun normalizeLoginUser(loginUser: LoginUser) {
            if (loginUser.psnBasInfo != null) {
                // These are overwritten whenever psnBasInfo exists, and become null if the deeper
                // record is missing.
                loginUser.aac001 = loginUser.psnBasInfo?.psnData?.psnInfonDTO?.psnMgtcode
                loginUser.aac002 = loginUser.psnBasInfo?.psnData?.psnInfonDTO?.certno
                loginUser.userName = loginUser.psnBasInfo?.psnData?.psnInfonDTO?.psnName
                loginUser.sex = loginUser.psnBasInfo?.psnData?.psnInfonDTO?.gend
            }

            if (loginUser.account.isNullOrBlank()) {
                loginUser.account = ""
            }

            // 字符串 "null"/"NULL" 视为空
            val aac002 = loginUser.aac002?.let { if (it == "null" || it == "NULL") "" else it }
            // Replaced by accountIdCard when the value is null, blank or the literal text. The
            // cleaned value is only used for this test.
            if (aac002.isNullOrBlank()) {
                loginUser.aac002 = loginUser.accountIdCard
            }

            if (loginUser.userName.isNullOrBlank()) {
                loginUser.userName = loginUser.accountName
            }

            // A non-empty accountIdCard marks the user as certified; otherwise certification keeps
            // its previous value.
            if (loginUser.accountIdCard != null && loginUser.accountIdCard!!.length != 0) {
                loginUser.certification = "1"
            }
            if (loginUser.baseIndex == null || loginUser.baseIndex!!.length == 0) {
                loginUser.baseIndex = "0"
            }
            loginUser.loginWay = 1
        }
    }
}
