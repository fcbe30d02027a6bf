package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import app.elromex.DiscardBaseResponse
import app.elromex.DzpzBundleData
import app.elromex.DzpzIgnoreResponseSecond
import app.elromex.DzpzQueryCertifyCoroutine
import app.elromex.DzpzRepository
import app.elromex.EventResultHelper
import app.elromex.QuerySetPswH5Continuation
import eventbus.ClientRegistry
import app.zfb.face.ZfbFaceCertifyResponse
import app.http.FileDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import app.util2.RequestSigner
import app.util2.UserSession
import app.viewmodel.BaseViewModel

class DzpzMainViewModel(private val repository: DzpzRepository) : BaseViewModel() {
    private val isLoading = MutableStateFlow(false)
    // 使用 MutableStateFlow 存储数据变动
    internal val h5ResultState = MutableStateFlow<String?>(null)
    internal val certifyResultState = MutableStateFlow<Any?>(null)
    internal val errorState = MutableStateFlow<Any?>(null)
    private val resultState = MutableStateFlow<Any?>(null)
    private var dzpzConfig: DzpzBundleData? = null
    private var dzpzUiState : ZfbFaceCertifyResponse? = null
    private var isVerifying = false


    /**
     * 核验状态接口
     */
    fun queryCertifyResult(certifyId: String) {
        launchIO {
            ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val result = repository.request(DzpzQueryCertifyCoroutine(FileDownloader
                .buildJsonRequestBody(Gson().toJson(HashMap<String, String>().apply {
                    put("certifyId", certifyId)
                    put("source", "2")
                    // The current time in milliseconds makes each signed body differ.
                    put("random", System.currentTimeMillis().toString())
                    // The signature is computed over the map as filled so far, so it must be put
                    // last; a key added after it is left unsigned.
                    put("sign",
                        RequestSigner.sign(this))
                }))),
                DiscardBaseResponse
            )
            // The branch runs only when checkResponse accepts the result against the code "200".
            if (EventResultHelper.checkResponse(ClientRegistry.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                    result,
                    "200")
            ) {
                result.data?.let {
                    Logger.log(it.toString())
                    // Only a successful certification moves on to fetching the H5 link; any other
                    // result just shows a toast.
                    if (it.data?.isSuccess == true) {
                        querySetDzpzStateH5(UserSession.loginUser?.drResult?.data?.accessToken.toString(), "gxyb://dzpz.shouquan", certifyId)
                    } else {
                        ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "人脸识别失败"))
                    }
                }
            }
        }
    }

    fun querySetDzpzStateH5(accessToken : String,redirectURL : String, certifyId: String) {
        launchIO {
            ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val result = repository.request(QuerySetPswH5Continuation(FileDownloader
                .buildJsonRequestBody(Gson().toJson(HashMap<String, String>().apply {put("certifyId", certifyId)
                    put("redirectURL", redirectURL)
                }))),
                DzpzIgnoreResponseSecond
            )
            if (EventResultHelper.checkResponse(
                    ClientRegistry.getDefault(),
                    EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                    result,
                    "200"
                )
            ) {
                // A passed check can still leave null here when no linkUrl comes back; a failed
                // check also sets null, so observers see the same value for both.
                h5ResultState.value = result.data?.data?.linkUrl
            } else {
                h5ResultState.value = null
            }
        }
    }
}
