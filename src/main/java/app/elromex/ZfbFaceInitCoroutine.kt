/*
 * Starts a face certification by sending a signed JSON request to the backend through the view
 * model's repository. If the reply holds both a certifyId and a url, the Alipay verify SDK service
 * starts with them and an AlipayVerifyCallback that receives the result. Loading state is
 * announced over EventBus before the request and cleared after it returns. The reply data is
 * stored on viewModel.dzpzUiState whether or not it is usable.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import app.http.FileDownloader
import app.http.useCoroutines
import app.util2.RequestSigner
import app.zfb.face.ZfbFaceCertifyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

private suspend fun zfbFaceInitCoroutine(
    viewModel: DzpzMainViewModel,
    bizCode: String,
    returnUrl: String,
    idCard: String,
    name: String,
    activity: ComponentActivity
) {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

    val map = HashMap<String, String>()
    map["bizCode"] = bizCode
    map["idCard"] = idCard
    map["realName"] = name
    map["returnUrl"] = returnUrl
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // The signature is computed before the sign key is added, so it covers the other six entries,
    // including the millisecond timestamp in random.
    map["sign"] = RequestSigner.sign(map)

    val string = Gson().toJson(map)

    val requestBody = FileDownloader.buildJsonRequestBody(string)

    val response = viewModel.repository.useCoroutines(
        { zfbFaceInit(requestBody) },
        {}
    ) as BaseHttpResponse<ZfbFaceCertifyResponse>
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

    // This is assigned even when data is null, which overwrites any earlier state.
    viewModel.dzpzUiState = response.data;

    response.data?.let {
        it.data?.let { data ->
            data.certifyId?.let { certifyId ->
                data.url?.let { url ->
                    viewModel.viewModelScope.launch {
                        // The launch is in viewModelScope, so this function returns without
                        // waiting for the SDK, and the job is cancelled if the view model is
                        // cleared.
                        withContext(Dispatchers.IO)
                        {
                            val jsonObj = JSONObject()
                            jsonObj.put("url", "$url")
                            jsonObj.put("certifyId", "$certifyId")
                            jsonObj.put("bizCode", bizCode)

                            ServiceFactory.build()
                                .startService(
                                    activity,
                                    jsonObj,
                                    AlipayVerifyCallback(viewModel, "$certifyId")
                                )
                        }
                    }
                    // Returning here means the failure toast below is posted only when certifyId
                    // or url is missing. A null response.data posts no toast at all.
                    return
                }
            }
        }
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "数据获取失败"
            )
        )
    }

}
