/*
 * Declares the Retrofit endpoints as RxJava Observables: a multipart upload of named log parts, a
 * streamed download from a full URL, and a multipart picture upload that combines named fields
 * with a list of file parts.
 */
package com.beltadex.lib_common.net

import com.beltadex.lib_common.bean.BaseHttpResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.util.HashMap

interface ApiService {

    /**
     * 上传异常日志
     */
    @Multipart
    @POST("/app/upload")
    fun upLoadExceptionLog(@PartMap files: HashMap<String, RequestBody>): Observable<BaseHttpResponse<String>>

    @Streaming
    @GET
    fun downLoadAPP(@Url url: String): Observable<ResponseBody>


    @Multipart
    @POST("/uploadPic")
    fun upLoadPicture(@PartMap map: HashMap<String, RequestBody>, @Part bodyList: List<MultipartBody.Part?>): Observable<ResponseBody>



}
