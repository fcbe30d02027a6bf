package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import login.DecryptAndLoginTask
import login.accountLoginAction
import app.login.queryFingerprintLambda
import app.login.smsLoginAction
import app.login.unlockAccountCoroutine
import app.login.zfbLoginCoroutine
import app.login.sendPhoneCode as sendLoginPhoneCode
import app.login.sendPhoneCode2Unlock as sendUnlockPhoneCode

class LoginViewModel(val loginRepository: LoginRepository) : BaseViewModel() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    // true starts the SMS-code countdown of the login page
    val showCountDownTimer = MutableStateFlow(false)
    // true once a login has set the user; the page then saves it and closes
    val successLogin = MutableStateFlow(false)
    // true starts the SMS-code countdown of the unlock page
    val showUnlockCountDownTimer = MutableStateFlow(false)
    val showLoginLockDialog = MutableStateFlow(false)
    val spareFlagState = MutableStateFlow(false)
    val autoLoginState = MutableStateFlow(false)
    val showUnlockResultDialog = MutableStateFlow(false)
    // saved accounts offered in the fingerprint sheet when more than one exists
    val showFingerPrintLogin = MutableStateFlow<List<LoginUserFingerprint>?>(null)

    var lastLoginUser: LoginUser? = null


    fun setLoginLockDialog(show: Boolean) {
        viewModelScope.launch {
            showLoginLockDialog.value = show
        }
    }

    fun setUnLockResultDialog(show: Boolean) {
        viewModelScope.launch {
            showUnlockResultDialog.value = show
        }
    }

    fun setCountDownTimer(show: Boolean) {
        showCountDownTimer.value = show
    }

    fun setUnlockCountDownTimer(show: Boolean) {
        showUnlockCountDownTimer.value = show
    }

    var lastAccount: String = ""
    val loginErrorState = MutableStateFlow<String?>(null)

    fun login(account: String, password: String?, mobile: String?) {
        launchIO { accountLoginAction(account, password ?: "", mobile ?: "") }
    }

    /**
     * 账号密码登录
     */
    fun accountLogin(account: String, psw: String) = login(account, psw, "")

    /**
     * 短信验证码登录
     */
    fun smsLogin(phone: String, code: String) {
        launchIO { smsLoginAction(this@LoginViewModel, phone, code) }
    }

    /**
     * 发送登录短信验证码
     */
    fun sendPhoneCode(phone: String) {
        launchIO { sendLoginPhoneCode(phone) }
    }

    /**
     * 发送解锁短信验证码
     */
    fun sendPhoneCode2Unlock(phoneNumber: String) {
        launchIO { sendUnlockPhoneCode(phoneNumber) }
    }

    /**
     * 解锁账号
     */
    fun unlockAccount(person_aac002: String, person_aac147: String, smsCode: String) {
        launchIO { unlockAccountCoroutine(this@LoginViewModel, person_aac002, person_aac147, smsCode) }
    }

    /**
     * 查询本地保存的指纹账号: one saved account goes to onOne, several to the selection sheet
     */
    fun queryFingerPrint(onOne: (LoginUserFingerprint) -> Unit, onMany: () -> Unit) {
        launchUI { queryFingerprintLambda(this@LoginViewModel, onOne, onMany) }
    }

    /**
     * 指纹验证通过后,用保存的账号密码登录
     */
    fun fingerLogin(fpData: LoginUserFingerprint) {
        DecryptAndLoginTask(this, fpData).invoke()
    }

    /**
     * 支付宝授权登录: auth code from the Alipay SDK, then /auth/social/login
     */
    fun zfbLogin(activity: ComponentActivity) {
        launchIO { zfbLoginCoroutine(this@LoginViewModel, activity) }
    }

    /**
     * The blocking AuthTask call runs on IO.
     */
    suspend fun getZfbAuthCode(authInfo: String, activity: Activity?): Map<String, String> =
        withContext(Dispatchers.IO) { AuthTask(activity).authV2(authInfo, true) }

    /**
     * 读取上次登录的账号
     */
    fun getLastLoginUser() {
        val user = mmkv.decodeString("lastUserInfo")
        // Nothing saved gives null, and Gson returns null for a null string.
        lastLoginUser = Gson().fromJson(user, LoginUser::class.java)
    }

    fun saveUser() {
        // Throws if ConstantManager.loginUser is null. Otherwise it stores the user as JSON under
        // lastUserInfo and enables auto-login.
        val toJson = Gson().toJson(ConstantManager.loginUser!!)
        mmkv.encode("lastUserInfo", toJson)
        mmkv.encode("userInfo_auto_login", true )
    }

    object UserInfoNormalizer {
        /**
         * Copies the nested personal-info fields onto loginUser, then falls back to the account
         * fields for anything still blank. It changes loginUser in place.
         * loginWay: 1 account, 2 SMS code, 3 Alipay.
         */
        fun normalizeLoginUser(loginUser: LoginUser, loginWay: Int = 1) {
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
            loginUser.loginWay = loginWay
        }
    }

    companion object {
        // MMKV key of the privacy-policy consent (用户同意隐私政策)
        const val MMKV_USER_AGREE_YSZC = "user_agree_yszc"
    }
}
