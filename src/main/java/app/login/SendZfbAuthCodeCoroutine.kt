/*
 * Sends an Alipay auth code to the server and acts on the response code. It posts a loading flag
 * over EventBus before the signed request and clears it after, with ZfbAuthCallback passed to
 * loginRepository.request. Code "200" stores a normalized LoginUser in ConstantManager and sets
 * successLogin; code "1" opens FenneNiaActivity with the returned share info. Any other code that
 * carries data does nothing further.
 */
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
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.SignUtil
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

internal suspend fun LoginViewModel.sendZfbAuthCode(
        code: String,
        activity: Activity,
    ) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val map = HashMap<String, String>()
        map["identityType"] = "1"
        map["appId"] = "YOUR_ALIPAY_APP_ID"
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString() + ""
        // Signs the five fields above, before sign itself is in the map.
        map["sign"] = SignUtil.createSign(map)
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        val result = loginRepository.request({ RetrofitManager.requestApiService.sendZfbAuthCode2(requestBody) }, ZfbAuthCallback(this), 1)
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        // A response without data ends here with a failure toast, whatever its code.
        if (result!!.data == null) {
            CommonUtils.sendToast("获取登录用户失败")
            return
        }
        when (result.code) {
            "200" -> {
                // 普通用户登录
                LogUtil.Logi(Gson().toJson(result.data))
                // Round-trips data through JSON to turn the untyped payload into a LoginUser.
                val userInfo = Gson().fromJson(Gson().toJson(result.data), LoginUser::class.java)

                LoginViewModel.UserInfoNormalizer.normalizeLoginUser(userInfo, 3)

                userInfo.inputLoginName = userInfo.account.toString()
                ConstantManager.loginUser = userInfo

                val psnBasInfo = userInfo.psnBasInfo
                // A psnBasInfo code that is neither null nor "0" is shown as a toast, but the
                // login still succeeds.
                if (psnBasInfo != null && psnBasInfo.code != null && psnBasInfo.code != "0") CommonUtils.sendToast(psnBasInfo.message.toString())

                // Set last, after ConstantManager.loginUser holds the new user.
                successLogin.value = true
            }
            "1" -> {
                // 支付宝未注册情况下，跳转支付宝注册界面
                val userInfo = Gson().fromJson(Gson().toJson(result.data), ZfbUserShareInfo::class.java)
                // The share info is passed to FenneNiaActivity under the key "zfbUserInfo".
                userInfo?.let {
                    val intent = Intent(activity, FenneNiaActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("zfbUserInfo", it)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } ?: run {
                    // Reached when the payload deserializes to null.
                    CommonUtils.sendToast("用户信息:null")
                }
            }
        }
    }
