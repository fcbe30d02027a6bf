/*
 * MainRepository gathers the app's network calls and holds no state of its own. The callback
 * methods build their parameters, pass a Retrofit call to RetrofitManager.doCommonRequest together
 * with an ObserverListener, and return the DisposableObserver so the caller can dispose it. The
 * suspend methods wrap a Retrofit call in BaseRepository.request and take an optional
 * businessError callback, which defaults to doing nothing. Parameters travel as plain string maps,
 * as multipart RequestBody maps, or as maps serialized to JSON with Gson. Downloads go to the
 * lib_common RetrofitManager, which writes into the given File and reports progress through
 * DownLoadListener.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.AreaBean
import com.wy.gxyibaoapplication.bean.BaiDuLocationAddress
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserCBInfo
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzSetPswH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzState
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver
import java.io.File
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * The constructor takes no dependencies and the class has no fields, so an injected instance keeps
 * nothing between calls.
 */
open class MainRepository  @Inject constructor()   : BaseRepository() {
    open fun getVerssion(
        listener: ObserverListener<VersionInfo>,
    ): DisposableObserver<BaseHttpResponse<VersionInfo>>{
        // The version request takes no parameters, and the result reaches the caller only through
        // the listener.
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getVerssion(), listener)
    }

    fun downLoadAPP(
        url: String,
        file: File,
        listener: DownLoadListener
    ){
        // ConstantManager.baseURL and url are joined with no separator added, so url must carry
        // any slash the base lacks.
        LogUtil.Logi("downloadAPP:${ConstantManager.baseURL+url}")
        com.beltadex.lib_common.net.RetrofitManager.downLoadFile(ConstantManager.baseURL,url,file,listener)
    }

    fun getLocationAdress(
        ak:String,
        location:String,
        listener: ObserverListener<BaiDuLocationAddress>,
    ): DisposableObserver<BaseHttpResponse<BaiDuLocationAddress>>{
        // The output format "json" and the coordinate type "wgs84ll" are fixed arguments, and only
        // ak and location come from the caller.
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getLocationAdress(ak,"json","wgs84ll",location),listener)
    }

    open fun uploadFile(
        docCode:String,
        title:String,
        requestBodyHM: HashMap<String, RequestBody>,
        listener: ObserverListener<ArrayList<UpLoadFileResult>>,
    ): DisposableObserver<BaseHttpResponse<ArrayList<UpLoadFileResult>>>{
        // docCode and title go out as the text fields docCode and docName, next to the file parts
        // the caller has already built in requestBodyHM.
        val hm= HashMap<String, String>()
        hm["docCode"] = docCode
        hm["docName"] = title
        return RetrofitManager.doCommonRequest(RetrofitManager.getUploadRequestApiService().upLoadApplyFile(hm,requestBodyHM),listener)
    }

    suspend fun queryCFLZH5(
        accessToken: String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // Whatever request returns is passed straight back, and businessError is handed on
        // unchanged.
        return request(
            call = {
                RetrofitManager.getRequestApiService().queryCFLZH5(uldLatlnt = uldLatlnt)
            },
            businessError
        )
    }

    open fun uploadExceptionLog(
        uriList: ArrayList<CommitFileInsideBean>,
        listener: ObserverListener<String>,
    ): DisposableObserver<BaseHttpResponse<String>>{
        val hm= HashMap<String, String>()
        // Every exception-log upload is tagged with the type field "android".
        hm["type"] = "android"
        val hm3= HashMap<String, RequestBody>()
        for(i in uriList.indices){
            // BaseApplication.instance is force-unwrapped, so this throws if the application
            // instance is unset. A URI whose path cannot be resolved is skipped without notice, so
            // the request can carry fewer files than uriList. An empty list sends only the type
            // field.
            val filePath=CommonUtils.uriToFilePath(uriList[i].uri,BaseApplication.instance!!.applicationContext)
            // The map key is built from docCode, so two entries with the same docCode share one
            // key and the later file replaces the earlier one.
            filePath?.let {
                // The part key carries the file name into the multipart Content-Disposition header
                hm3["uploadFile\";filename=\"${uriList[i].docCode}"] = com.beltadex.lib_common.net.RetrofitManager.getUploadFileRequestBody(it)
            }
        }
        return RetrofitManager.doCommonRequest(RetrofitManager.getUploadRequestApiService().upLoadExceptionLog(hm,hm3),listener)
    }

    open fun perfectAccountInfo(
        id: String,
        name: String,
        accountID: String,
        listener: ObserverListener<LoginUser>
    ): DisposableObserver<BaseHttpResponse<LoginUser>>{
        val hashMap = HashMap<String, String>()
        hashMap.put("idCard",id)
        hashMap.put("realName",name)
        hashMap.put("userId",accountID)
        // The current time in milliseconds goes in before signing, so each call is signed over a
        // different value.
        hashMap.put("random",System.currentTimeMillis().toString())
        // The signature is computed while the map holds only idCard, realName, userId and random,
        // so it never covers itself. It is added to the map afterward.
        hashMap["sign"] = SignUtil.createSign(hashMap)
        // The JSON body contains all five keys, sign included.
        var body=Gson().toJson(hashMap)
        var jsonRequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(body)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().perfectAccountInfo(jsonRequestBody),listener)
    }

    open fun loginInfoSupplement(
        aac002: String?,
        aac003: String?,
        aab001: String?,
        listener: ObserverListener<LoginUserCBInfo>
    ): DisposableObserver<BaseHttpResponse<LoginUserCBInfo>>{
        // The values may be null. With Gson's default settings, a null value drops its key from
        // the JSON instead of sending null.
        val hashMap = HashMap<String, String?>()
        hashMap.put("aac002",aac002)
        hashMap.put("aac003",aac003)
        hashMap.put("aab001",aab001)
        var body=Gson().toJson(hashMap)
        var jsonRequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(body)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().loginInfoSupplement(jsonRequestBody),listener)
    }

    open fun getUserInfoByZfbAuthCode(
        authCode: String,
        listener: ObserverListener<ZfbUserShareInfo>
    ): DisposableObserver<BaseHttpResponse<ZfbUserShareInfo>>{
        val hashMap = HashMap<String, String>()
        hashMap.put("authCode",authCode)
        var body=Gson().toJson(hashMap)
        var jsonRequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(body)
        // authCode is placed into the request path: for example, "abc" becomes
        // "/auth/getCode/abc". The value is inserted as it is, with no escaping.
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getAuthCode("/auth/getCode/$authCode"),listener)
    }

    open fun zfbIdcardCertify(
        bizCode:String,
        schem:String,
        listener: ObserverListener<ZfbIdcardCertify>
    ): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>>{
        val hashMap = HashMap<String, String>()
        hashMap.put("bizCode",bizCode)
        // The caller's scheme is sent under the key returnUrl. The server's reply arrives in the
        // listener as a ZfbIdcardCertify.
        hashMap.put("returnUrl",schem)
        var body=Gson().toJson(hashMap)
        var jsonRequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(body)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().zfbIdcardCertify(jsonRequestBody),listener)
    }

    open fun getAreaList(
        listener: ObserverListener<AreaBean>
    ): DisposableObserver<BaseHttpResponse<AreaBean>>{
        // The area list request takes no parameters.
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getAreaList(),listener)
    }

    suspend fun queryDzpzState(
        accessToken: String,
        businessError: (BaseHttpResponse<DzpzState>) -> Unit = {}
    ): BaseHttpResponse<DzpzState> {
        // accessToken is passed by name to queryDzpaState, and any business error goes to
        // businessError.
        return request(
            call = {
                RetrofitManager.getRequestApiService().queryDzpaState(accessToken = accessToken)
            },
            businessError
        )
    }

    suspend fun queryQrCodeH5(
        accessToken: String,
        businessError: (BaseHttpResponse<DzpzQrCodeH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzQrCodeH5> {
        // The caller's accessToken is passed by name, and the typed DzpzQrCodeH5 response is
        // returned.
        return request(
            call = {
                RetrofitManager.getRequestApiService().queryQrCodeH5(accessToken = accessToken)
            },
            businessError
        )
    }

    suspend fun queryPayH5(
        accessToken: String,
        idCard: String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // uldLatlnt and idCard are forwarded by name.
        return request(
            call = {
                RetrofitManager.getRequestApiService().queryPayH5(uldLatlnt = uldLatlnt, idCard = idCard)
            },
            businessError
        )
    }

    suspend fun querySetPswH5(
        accessToken: String,
        certifyId: String,
        redirectURL: String,
        businessError: (BaseHttpResponse<DzpzSetPswH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzSetPswH5> {
        // certifyId and redirectURL form the JSON object that is sent as the request body.
        val hashMap = HashMap<String, String>()
        hashMap.put("certifyId",certifyId)
        hashMap.put("redirectURL",redirectURL)
        // The JSON body is built once, before request runs, so call reuses the same body
        // each time it is invoked.
        var body=Gson().toJson(hashMap)
        val bodyRP=com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(body)
        return request(
            call = {
                RetrofitManager.getRequestApiService().querySetPswH5(body = bodyRP)
            },
            businessError
        )
    }

    fun downLoadFile(
        baseUrl: String,
        url: String,
        file: File,
        listener: DownLoadListener,
    ) {
        // Unlike downLoadAPP, the caller chooses the base URL here, so files can come from any
        // host.
        com.beltadex.lib_common.net.RetrofitManager.downLoadFile(baseUrl,url,file,listener)
    }

    suspend fun querySZYXH5(
        mobile: String,
        idCard: String,
        userName: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // mobile, idCard and userName are forwarded by name, and errors go to businessError as in
        // the other suspend queries.
        return request(
            call = {
                RetrofitManager.getRequestApiService().querySZYXH5(
                    mobile = mobile,
                    idCard = idCard,
                    userName = userName
                )
            },
            businessError
        )
    }
}
