/*
 * Runs the face check and the H5-link requests behind the dzpz screens and hands their results to
 * the UI. startFaceCertify passes the logged-in user into zfbFaceInit. zfbFaceInit gets a
 * certifyId and url from the repository and opens the Alipay verify SDK on the main thread,
 * handing this view model and the certifyId to AlipayVerifyCallback. queryCertifyResult checks a
 * certifyId's outcome and, on success, chains into querySetDzpzStateH5. Each request posts a
 * COMPOSE_LOAD_STATE true event on the EventBus before calling the repository. H5 links land in
 * h5ResultState for the UI to observe.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import app.elromex.AlipayVerifyCallback
import app.elromex.EventResultHelper
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.ZfbFaceCertify
import com.wy.gxyibaoapplication.utli.ConstantManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DzpzMainViewModel @Inject constructor(val repository: DzpzMainRepository) : BaseViewModel() {
    val isLoading = MutableStateFlow(false)
    // 使用 MutableStateFlow 存储数据变动
    internal val h5ResultState = MutableStateFlow<String?>(null)
    internal val certifyResultState = MutableStateFlow<Any?>(null)
    internal val errorState = MutableStateFlow<Any?>(null)
    private val resultState = MutableStateFlow<Any?>(null)
    var dzpzConfig: DzpzBundleData? = null
    /**
     * Holds the last face-check setup response from zfbFaceInit. startFaceCertify clears it first,
     * so a response from an earlier attempt is not read while the new request is in flight.
     */
    var dzpzUiState : ZfbFaceCertify? = null
    var isVerifying = false
    val tempBitmap = MutableStateFlow<Bitmap?>(null)

    /**
     * 刷脸激活: starts the Alipay face check for the logged-in holder; its result comes back to
     * gxyb://dzpz.face.
     */
    fun startFaceCertify(activity: ComponentActivity) {
        dzpzUiState = null
        zfbFaceInit(ConstantManager.loginUser?.aac002.toString(), ConstantManager.loginUser?.accountName.toString(), activity)
    }

    fun zfbFaceInit(idCard: String, name: String, activity: ComponentActivity) {
        // The same bizCode value is sent both to the repository request and to startService.
        val bizCode = ServiceFactory.build().getBizCode(activity)
        val returnUrl = "gxyb://dzpz.face"
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val response = repository.getZfbCertifyData(bizCode, returnUrl, idCard, name)
            // The loading-off event is posted before the response is inspected, so the indicator
            // clears on both the start and the toast path. If response.data is null, neither
            // branch runs and no toast is shown.
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))

            dzpzUiState = response.data
            response.data?.let {
                val certifyId = it.data?.certifyId
                val url = it.data?.url
                // Both certifyId and url are needed to start the SDK. If either is missing, the
                // user gets a toast instead.
                if (certifyId != null && url != null) {
                    viewModelScope.launch {
                        // startService takes the activity, so the call is switched onto the main
                        // thread from inside the launchIO block.
                        withContext(Dispatchers.Main) {
                            ServiceFactory.build().startService(
                                activity,
                                mapOf("url" to url, "certifyId" to certifyId, "bizCode" to bizCode),
                                AlipayVerifyCallback(this@DzpzMainViewModel, certifyId)
                            )
                        }
                    }
                } else {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "数据获取失败"))
                }
            }
        }
    }


    /**
     * 核验状态接口
     */
    fun queryCertifyResult(certifyId: String) {
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            // The body carries certifyId, source and random, signed last by the repository.
            val result = repository.queryCertifyResult(certifyId)
            // checkResponse gets the bus, the loading-off event and the expected code "200". The
            // payload is read only when it returns true.
            if (EventResultHelper.checkResponse(EventBus.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                    result,
                    "200")
            ) {
                result.data?.let {
                    LogUtil.Logi(it.toString())
                    // A success flag of true moves straight on to querySetDzpzStateH5 with the
                    // stored access token and the shouquan return URL. A false or missing flag
                    // shows a toast.
                    if (it.data?.success == true) {
                        querySetDzpzStateH5(ConstantManager.loginUser?.drResult?.data?.accessToken.toString(), "gxyb://dzpz.shouquan", certifyId)
                    } else {
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "人脸识别失败"))
                    }
                }
            }
        }
    }

    fun querySetDzpzStateH5(accessToken : String,redirectURL : String, certifyId: String) {
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            // The body is {"certifyId":…, "redirectURL":…}.
            val result = repository.querySetPswH5(accessToken, redirectURL, certifyId)
            if (EventResultHelper.checkResponse(
                    EventBus.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                    result,
                    "200"
                )
            ) {
                h5ResultState.value = result.data?.data?.linkUrl
            } else {
                // A failed check sets h5ResultState to null, so the UI does not keep an earlier
                // link as if it were this result.
                h5ResultState.value = null
            }
        }
    }

    /**
     * 查询电子凭证二维码: the QR-code page then opens in this activity.
     */
    fun queryQrCodeH5(accessToken: String) {
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val result = repository.queryQrCodeH5(accessToken)
            if (EventResultHelper.checkResponse(EventBus.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200")) {
                // Unlike querySetDzpzStateH5, a failed check here leaves h5ResultState as it was.
                h5ResultState.value = result.data?.data?.linkUrl
            }
        }
    }

    /**
     * 支付: the payment page for the holder at "longitude,latitude" then opens in this activity.
     */
    fun queryPayH5(accessToken: String, idCard: String, longitude: String, latitude: String) {
        launchIO {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            // The coordinates are joined into one string. For example, longitude "108.3" and
            // latitude "22.8" give "108.3,22.8".
            val result = repository.queryPayH5(accessToken, idCard, "$longitude,$latitude")
            if (EventResultHelper.checkResponse(EventBus.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200")) {
                // Here result.data itself is stored as the link, not a nested linkUrl field as in
                // the other H5 queries.
                h5ResultState.value = result.data
            }
        }
    }
}
