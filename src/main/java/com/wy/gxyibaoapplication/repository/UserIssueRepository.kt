/*
 * Submits user feedback through the upload API service: type and content travel as a plain String
 * map beside the caller's RequestBody map, with no signature and no JSON step. The listener
 * receives a list of UpLoadFileResult.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.net.RetrofitManager

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

import okhttp3.RequestBody

open class UserIssueRepository {

    //用户建议反馈
    open fun uploadFile(tag:String, editContent:String,requestBodyHM:HashMap<String, RequestBody?>,listener:ObserverListener<java.util.ArrayList<UpLoadFileResult>>) : DisposableObserver<BaseHttpResponse<java.util.ArrayList<UpLoadFileResult>>>{
        val map = HashMap<String, String>()

        map.put("type",tag)
        map.put("content",editContent)
        return RetrofitManager.doCommonRequest(RetrofitManager.getUploadRequestApiService().upLoadUserIssue(map, requestBodyHM), listener)
    }
}
