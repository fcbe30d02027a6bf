package app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import java.util.HashMap

internal suspend fun LoginViewModel.sendZfbAuthCode(
        code: String,
        activity: Activity,
    ) {
        // The loading indicator is shown here and hidden once the request returns.
        ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val map = HashMap<String, String>()
        map["identityType"] = "1"
        map["appId"] = "YOUR_ALIPAY_APP_ID"
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString() + ""
        map["sign"] = RequestSigner.sign(map)
        val json = Gson().toJson(map)
        val requestBody = FileDownloader.buildJsonRequestBody(json)
        val result = repository.request({ requestZfbLogin(requestBody) }, ZfbAuthCallback(this), 1)
        // Hidden before any result check, so every return path below leaves the indicator off.
        ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        // A null result throws here; a response without data ends with a toast.
        if (result!!.data == null) {
            showToast("获取登录用户失败")
            return
        }
        // Codes other than "200" and "1" fall through with no message.
        when (result.code) {
            "200" -> {
                // 普通用户登录
                Logger.log(Gson().toJson(result.data))
                val userInfo = Gson().c(LoginUser::class.java, Gson().toJson(result.data))

                LoginViewModel.LoginUserNormalizer.normalize(userInfo, 3)

                // inputLoginName is filled from the returned account value.
                userInfo.inputLoginName = userInfo.account.toString()
                UserSession.user = userInfo

                val psnBasInfo = userInfo.psnBasInfo
                // A psnBasInfo code other than "0" is shown as a toast but does not stop the
                // login.
                if (psnBasInfo != null && psnBasInfo.code != null && psnBasInfo.code != "0") showToast(psnBasInfo.message.toString())

                loginSuccess.value = true
            }
            "1" -> {
                // 支付宝未注册情况下，跳转支付宝注册界面
                val userInfo = Gson().c(ZfbUserShareInfo::class.java, Gson().toJson(result.data))
                // The share info is passed to FenneNiaActivity under the key "zfbUserInfo".
                userInfo?.let {
                    val intent = Intent(activity, FenneNiaActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("zfbUserInfo", it)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } ?: run {
                    toastEvents.tryEmit(ToastMessage("用户信息:null"))
                }
            }
        }
    }
