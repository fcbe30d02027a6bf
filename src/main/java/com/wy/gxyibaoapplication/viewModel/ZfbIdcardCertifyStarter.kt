/*
 * Starts the SDK identity verification for a certification result. The start method builds a JSON
 * object from the certify url, the certifyId and the bizCode, then passes it with the activity to
 * the service created by ServiceFactory.build(). The callback reads resultStatus from the response
 * map and logs the whole response serialized with fastjson.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify

class ZfbIdcardCertifyStarter(
    private val certify: ZfbIdcardCertify,
    private val bizCode: String,
    private val activity: FragmentActivity
) {
    fun start() {
        val jsonObject = JSONObject();
        jsonObject.put("url", certify.url);
        jsonObject.put("certifyId", certify.certifyId);
        jsonObject.put("bizCode", bizCode);
        ServiceFactory.build().startService(
            activity,
            jsonObject,
            object : ICallback {
                override fun onResponse(response: MutableMap<String, String>?) {
                    var success = false
                    // A null response yields a null status, which never equals the compared
                    // string.
                    val status = response?.let { it["resultStatus"] }
                    if ("9001" == status) {
                        success = true
                    }
                    LogUtil.Logi("调用者获得的数据:${JSON.toJSONString(response)}")
                }
            })
    }
}
