/*
 * Runs the login screen's sign-in flows: account and password, SMS code, fingerprint (which
 * replays a locally stored account with its encrypted password), and Alipay authorization. Each
 * flow ends the same way. The returned LoginUser is normalized by initLoginUser, stored in
 * ConstantManager.loginUser, and successLogin is set to true. A password login without fingerprint
 * first writes the encrypted password to the local fingerprint store, and only sets successLogin
 * once that insert or update succeeds. Fingerprint login needs setFingerPrintUser to be called
 * before fingerLogin, and saveUser needs a logged-in user already in ConstantManager.
 */
package com.wy.gxyibaoapplication.viewModel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.activity.ZfbCertifyActivity
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.bean.ZfbAuthResult
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository as ComposeLoginRepository
import com.wy.gxyibaoapplication.repository.LoginRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Server calls go through the injected repository. Reactive ones are registered with rxManager,
 * and coroutine ones run in launchUI or viewModelScope. The pDMessage progress dialog is opened
 * before a request and closed on success or business error.
 */
class LoginViewModel(val repository: LoginRepository) : BaseViewModel() {
    var successLogin: MutableLiveData<Boolean> = MutableLiveData(null)
    var lastLoginUser: MutableLiveData<LoginUser> = MutableLiveData(null)
    /**
     * Stays null until fingerQuearyAll publishes the stored accounts. cleanFingerPrintList puts it
     * back to null.
     */
    var showFingerPrintLogin: MutableLiveData<List<LoginUserFingerprint>?> = MutableLiveData(null)
    var chooseTabPosition = 0//tablayout位置
    private var mv: MMKV = MMKV.defaultMMKV()
    /**
     * Stays null until setFingerPrintUser runs, and while it is null fingerLogin does nothing.
     */
    private var chooseFingerPrintUser: LoginUserFingerprint? = null//选择指纹的账号
    var tempMsgCode: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Set useFingerPrintLogin to true when replaying stored credentials, so that a successful
     * login does not rewrite the stored record.
     */
    fun login(name: String, pwd: String, useFingerPrintLogin: Boolean = false) {
        pDMessage.value = PDMessage(true, "登录中...")
        rxManager?.addObserver(repository.login(name, pwd, object :
            ObserverResult<LoginUser>(this) {
            override fun onSuccess(code: String, data: LoginUser?) {
                pDMessage.value = PDMessage(false, "用户信息")
                if (data != null) {
                    toast.value = ToastMessage("登录成功")
                    val user = initLoginUser(data,1)//1:账号登录
                    // This is set after initLoginUser so the name exactly as typed is kept next to
                    // the server's account fields.
                    user.inputLoginName=name//记录原始登陆账号,用于匹配指纹信息
                    ConstantManager.loginUser = user
                    // On the normal path, successLogin is raised later by fingerInser or
                    // fingerUpdate. If that local write fails, successLogin is never set, even
                    // though ConstantManager.loginUser is already filled.
                    if(useFingerPrintLogin){
                        //使用指纹登录,成功后,不修改账号的密码,不刷新账号的登录方式
                        //继续走指纹的后续步骤
                        successLogin.value = true
                    }else{
                        saveUserAndPassword(name,pwd)
                    }
                } else {
                    // The dialog was already closed above, so a null body ends with only a toast.
                    toast.value = ToastMessage("null")
                }
            }

            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = PDMessage(false, "用户信息")
                msg?.let { toast.value = ToastMessage(it) }
            }

        }))
    }

    fun smsLogin(phone: String, code: String) {
        LogUtil.Logi("smsLogin:phone=$phone")
        pDMessage.value = PDMessage(true, "登录中...")
        // errorHandle closes the progress dialog when the request throws, so it is not left
        // spinning.
        launchUI(errorHandle = { pDMessage.value = PDMessage(false, "用户信息") }) {
            // The SMS login request (/auth/mobileLogin) of the app's login repository; a failed
            // code is toasted there.
            val response = ComposeLoginRepository().smsLogin(phone, code)
            pDMessage.value = PDMessage(false, "用户信息")
            val data = response.data
            // A non-200 response, or a 200 response with no data, leaves successLogin and
            // ConstantManager.loginUser untouched.
            if (response.code == "200" && data != null) {
                toast.value = ToastMessage("登录成功")
                val user = initLoginUser(data, LoginUser.login_way_sms)
                // The phone number takes the role of the typed login name here.
                user.inputLoginName = phone
                ConstantManager.loginUser = user
                successLogin.value = true
            }
        }
    }

    /**
     * 保存用户名和密码
     */
    fun saveUserAndPassword(account: String, pwd: String) {
        // The password is encrypted with the public cipher before storage, and fingerLogin
        // reverses it with the private cipher.
        val encryptPsw =  REAUtil.encrypt(pwd, REAUtil.getPublickCipher());
        rxManager?.addObserver(repository.queryAllfingerPrint(object : ObserverListener<List<LoginUserFingerprint>> {
            override fun onSuccess(code: String, data: List<LoginUserFingerprint>?) {
                var chooseUser: LoginUserFingerprint? = null
                // An empty account never matches a stored record, so it always falls through to an
                // insert.
                if (account.isNotEmpty()) {
                    // The first stored record whose account equals the typed name exactly is
                    // picked.
                    chooseUser = data?.find { account == it.account }
                }
                //判断本地是否已存该账号
                if (chooseUser != null) {
                    //已录入该账号信息,修改密码即可,无需再次修改指纹登录的开启
                    chooseUser.password = encryptPsw
                    // The record is changed in place, keeping its other fields, and written back
                    // as an update rather than a second insert.
                    fingerUpdate(chooseUser)
                } else {
                    //新增
                    val user = LoginUserFingerprint(account, encryptPsw, false)
                    fingerInser(user)
                }
            }

            // The failure is toasted and logged, and successLogin is not set.
            override fun onError(e: Throwable) {
                setToast("error:${e.message}", ToastType.TOAST_ERR)
                LogUtil.Logi("!!error:${e.message}")
            }

            override fun onBusinessError(code: String, msg: String?) {
            }
        }))
    }

    /**
     * 保存用户信息
     */
    fun saveUser() {
        val gson = Gson()
        // The !! throws if no login has filled ConstantManager.loginUser yet.
        val user = gson.toJson(ConstantManager.loginUser!!)
        // The whole user is stored as JSON under MMKV_USERINFO, and the auto-login flag is set to
        // true next to it.
        mv.encode(MMKV_USERINFO, user)
        mv.encode(MMKV_USER_AUTO_LOGIN, true)//自动登录
    }

    /**
     * 读取上次登录的账号
     */
    fun getLastLoginUser() {
        val user = mv.decodeString(MMKV_USERINFO)
        val gson = Gson()
        // If nothing was saved, decodeString gives null and Gson returns null for null input, so
        // lastLoginUser becomes null.
        lastLoginUser.value = gson.fromJson(user, LoginUser::class.java)
    }

    /**
     * 使用选中的指纹账号登录
     */
    fun fingerLogin() {
        // The field is copied into a local val so the null check smart-casts.
        val fpUser = chooseFingerPrintUser
        if (fpUser != null) {
            val account = fpUser.account
            val pwd = fpUser.password
            val pwdDe = REAUtil.decrypt(pwd, REAUtil.getPrivateCipher());
            // If the account is empty or the password decrypts to an empty string, no request is
            // sent and no message is shown.
            if (account != "" && pwdDe != "") {
                login(account, pwdDe, useFingerPrintLogin = true)
            }
        }
    }

    /**
     * 添加一个数据
     */
    fun fingerInser(fpdata: LoginUserFingerprint) {
        repository.insertUser(fpdata, object : ObserverListener<Boolean> {
            override fun onSuccess(code: String, data: Boolean?) {
                LogUtil.Logi("dao-insert-result-$data")
                // successLogin is raised on any success callback, whatever Boolean the insert
                // reports.
                successLogin.value = true //登录成功
            }

            override fun onError(e: Throwable) {
                LogUtil.Logi("dao-insert-错误-${e.message}")
            }

            override fun onBusinessError(code: String, msg: String?) {
            }
        })
    }

    fun fingerUpdate(fpdata: LoginUserFingerprint) {
        repository.updateUser(fpdata, object : ObserverListener<Boolean> {
            override fun onSuccess(code: String, data: Boolean?) {
                LogUtil.Logi("dao-Update-Success")
                // As with fingerInser, the update result is only logged, and success of the
                // callback alone completes the login.
                successLogin.value = true //登录成功
            }

            override fun onError(e: Throwable) {
                LogUtil.Logi("dao-Update-错误-${e.message}")
            }

            override fun onBusinessError(code: String, msg: String?) {
            }
        })
    }

    fun fingerQuearyAll() {
        rxManager?.addObserver(repository.queryAllfingerPrint(object : ObserverListener<List<LoginUserFingerprint>> {
            override fun onSuccess(code: String, data: List<LoginUserFingerprint>?) {
                // An empty or null list still shows the hint toast but is published as it is, so
                // the list LiveData can receive null or an empty list.
                if (data == null || data.isEmpty()) {
                    setToast("尚未有账号登录,请至少登录一次")
                }
                showFingerPrintLogin.value = data
            }

            override fun onError(e: Throwable) {
                setToast("error:${e.message}", ToastType.TOAST_ERR)
                LogUtil.Logi("fingerQuearyAll---error---${e.message}")
            }

            override fun onBusinessError(code: String, msg: String?) {
            }
        }))
    }

    fun setFingerPrintUser(fpUser: LoginUserFingerprint) {
        chooseFingerPrintUser = fpUser
    }

    fun cleanFingerPrintList() {
        showFingerPrintLogin.value = null
    }

    fun sendPhoneCode(phone: String) {
        rxManager?.addObserver(repository.sendPhoneCode(phone,
            object : ObserverResult<String>(this) {
                override fun onSuccess(code: String, data: String?) {
                    if (data != null) {
                        // data is the raw response body, so it is parsed again here. Only code
                        // "200" counts as sent, and any other code shows the server message.
                        val response =
                            Gson().fromJson<BaseHttpResponse<String>>(data,
                                object : TypeToken<BaseHttpResponse<String>>() {}.type)
                        when (response.code) {
                            "200" -> {
                                setToast("发送成功")
                            }
                            else -> {
                                setToast("${response.msg}", ToastType.TOAST_ERR)
                            }
                        }
                    }
                }

            }
        ))
    }

    fun setTablayoutPos(position: Int) {
        // The tab index is held in the view model so it outlives the view being recreated.
        chooseTabPosition = position
    }

    fun getTablayoutPos() = chooseTabPosition


//region 支付宝登录
    suspend fun getZfbAuthCode(activity: FragmentActivity): String?{
        // A fresh random targetId is made for each attempt and built into the auth info. The SDK
        // call runs in the IO overload, and its result map is wrapped in ZfbAuthResult. The method
        // returns the auth code, or null after a failure toast.
        return withContext(Dispatchers.Main){
            var r:String?=null
            val targetId = UUID.randomUUID().toString()
            val authInfo = ConstantManager.getZfbLoginAuthinfo(targetId)
            val authResult = getZfbAuthCode(authInfo,activity)
            val authResultSet = ZfbAuthResult(authResult, true)

            //resultCode=200且resultStatus=9000时,authCode才是有效值
            if (TextUtils.equals(authResultSet.getResultStatus(), "9000") && TextUtils.equals(authResultSet.getResultCode(), "200")) {
                //授权成功
                LogUtil.Logi(authResultSet.toString())
                r = authResultSet.getAuthCode()
            } else {
                //授权失败弹窗提示
                LogUtil.Logi(authResultSet.toString())
                setToast("授权失败:${authResultSet.getResultStatus()}",ToastType.TOAST_ERR)
            }
            r
        }
    }
    suspend fun getZfbAuthCode(authInfo: String,activity: FragmentActivity): Map<String, String> {
        // AuthTask.authV2 blocks until the Alipay flow returns, so it is moved off the main thread
        // and its result map is returned as it is.
        return withContext(Dispatchers.IO){
            val authTask = AuthTask(activity)
            authTask.authV2(authInfo, true)
        }
    }

    fun zfbLogin(activity: FragmentActivity){
        // When the code is null the flow stops here, because getZfbAuthCode has already shown the
        // failure.
        viewModelScope.launch {
            val authCode=getZfbAuthCode(activity)
            if(authCode!=null) sendZfbAuthCode(authCode,activity)
        }
    }

    private fun sendZfbAuthCode(authCode:String,activity: FragmentActivity){
        pDMessage.value = PDMessage(true, "请稍后...")
        // The body comes back untyped, so each branch converts it by serializing it to JSON and
        // parsing that into the class it needs. Code "200" logs in, code "1" opens the real-name
        // screen, and any other code is only toasted.
        rxManager?.addObserver(repository.sendZfbAuthCode(authCode, object : ObserverResult<Any>(this) {
            override fun onSuccess(code: String, account: Any?) {
                pDMessage.value = PDMessage(false, "用户信息")
                if (account != null) {
                    when (code) {
                        "200" -> {
                            //登录成功
                            val gson = Gson()
                            val userData = gson.fromJson(gson.toJson(account), LoginUser::class.java)

                            //用户信息
                            val user = initLoginUser(userData,3)//3:支付宝授权登录登录
                            ConstantManager.loginUser = user
                            successLogin.value = true
                        }
                        "1" -> {
                            //去补充用户信息(全名,身份证),实名认证
                            val gson = Gson()
                            val zfbUserShareInfo =
                                gson.fromJson(gson.toJson(account), ZfbUserShareInfo::class.java)
                            if (zfbUserShareInfo != null) {
                                //启动界面
                                val intent = Intent(activity,ZfbCertifyActivity::class.java)
                                val bundle = Bundle()
                                // The share info goes to ZfbCertifyActivity as a Parcelable extra
                                // under the key "zfbUserInfo".
                                bundle.putParcelable("zfbUserInfo",zfbUserShareInfo)
                                intent.putExtras(bundle) // 把bundle放到intent里面
                                activity.startActivity(intent)
                            } else {
                                setToast("用户信息:null")
                            }

                        }
                        else ->{
                            setToast("其它状态:${code}")
                        }
                    }
                } else {
                    toast.value = ToastMessage("Account:null")
                }
            }

            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = PDMessage(false, "用户信息")
                msg?.let { toast.value = ToastMessage(it) }
            }

        }))
    }

    fun loginByZfb(loginUser: LoginUser){
        // Completes an Alipay login from a LoginUser obtained elsewhere, without any request. It
        // follows the same steps as the "200" branch above.
        val user = initLoginUser(loginUser,3)//3:支付宝授权登录登录
        ConstantManager.loginUser = user
        successLogin.value = true
    }

//endregion
    fun wxLogin(){

    }

    companion object {
        /**
         * These are the MMKV keys written by saveUser and read by getLastLoginUser.
         */
        val MMKV_USERINFO = "lastUserInfo"//上次登录成功的用户
        val MMKV_USER_AUTO_LOGIN = "userInfo_auto_login"//自动登录
        /***
         * 初始化基础信息
         * 指定loginWay
         * @param data
         * @param loginWay 1:账号登录,2:验证码登录,3:支付宝授权登录
         */
        fun initLoginUser(data: LoginUser,loginWay:Int):LoginUser{
            //初始化用户列表多用户-基本信息
            val baseList = data.baseList
            // Only baseList[0] feeds the profile fields. aac001 to aac004 become "" when null,
            // while aab001, aab004 and yab139 are copied as they are, nulls included. With a null
            // or empty baseList, all of these fields and the filter lists keep their received
            // values.
            if (data.baseList != null && baseList != null && baseList.size > 0) {
                //存在多个用户信息,默认选中baseList[0]
                if (baseList[0].aac001 != null)
                    data.aac001 = baseList[0].aac001!!
                else
                    data.aac001 = ""
                //身份证号
                if (baseList[0].aac002 != null)
                    data.aac002 = baseList[0].aac002!!
                else
                    data.aac002 = ""
                //用户名
                if (baseList[0].aac003 != null)
                    data.userName = baseList[0].aac003!!
                else
                    data.userName = ""
                //性别
                if (baseList[0].aac004 != null)
                    data.sex = baseList[0].aac004!!
                else
                    data.sex = ""
                //参保人员类别
                data.aab001 = baseList[0].aab001
                //参保状态
                data.aab004 = baseList[0].aab004
                //征收机构
                data.yab139 = baseList[0].yab139

                //初始化:用于筛选的筛选信息
                data.cbdId = arrayListOf()
                // Both filter lists start empty and grow together. Entries without yab139 are
                // skipped in both, so index i of cbdId matches index i of cbdDesc.
                data.cbdDesc = arrayListOf()
                for (item in baseList) {
                    if (item.yab139 != null) {
                        data.cbdId?.add(item.yab139!!) //征收机构id
                        // For example, entries (yab139 "A", desc "X", aab004 "1") and (yab139
                        // null) give cbdId ["A"] and cbdDesc ["X-1"]. A null desc or status is
                        // printed as the text "null".
                        data.cbdDesc?.add("${item.yab139_desc}-${item.aab004}") //征收机构名称 + 参保状态
                    }
                }
            }

            if (data.account.isNullOrBlank()) {
                // A null or blank account becomes "", so later code never sees null here.
                data.account = ""
            }

            if (!data.accountIdCard.isNullOrEmpty()) {
                // Certification is only ever set to "1" here. Without an ID card number it keeps
                // whatever value the server sent.
                data.certification="1"
            }
            if (data.baseIndex.isNullOrEmpty()) {
                // A missing base index defaults to "0", which points at the first baseList entry
                // used above.
                data.baseIndex = "0"
            }
            //指定登录的方式
            data.loginWay = loginWay
            // The same object passed in is changed and returned, not a copy.
            return data
        }
    }
}
