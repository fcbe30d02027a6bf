/*
 * Builds three lazily cached Retrofit clients: HTTPS trusting only certificates read from assets,
 * plain HTTP, and upload with longer read and write timeouts. Each is built once under a lock on
 * the class and then reused. Helper functions build OkHttp request bodies for files, text, images,
 * JSON and an empty form. doCommonRequest and doRequest subscribe on the IO scheduler and deliver
 * results to an ObserverListener on the Android main thread. downLoadFile builds a fresh client
 * per call whose interceptor wraps the body for progress, then streams it to disk through
 * writeFile on the computation scheduler.
 */
package com.beltadex.lib_common.net

import android.graphics.Bitmap
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    /**超时时间*/
    private const val TIME_OUT = 15L
    /**连接时间*/
    private const val CONNET_TIME_OUT = 15L
    /**上传读写超时时间*/
    private const val UPLOAD_TIME_OUT = 30L
    /**
     * Each cached instance stays null until its getter first runs; after that the base URL and
     * interceptors passed to later calls are ignored and the first instance is returned.
     */
    private var httpsRetrofit : Retrofit? =null
    private var retrofit : Retrofit? =null
    private var uploadRetrofit : Retrofit? =null
    /**
     * Filled from assets on the first HTTPS build; `use` in getHttpsRetrofit closes this stream
     * after the certificates are parsed, so it is not read again.
     */
    private var mTrustrCertificate : InputStream? =null

    /**
     * 创建一个空的密钥库
     */
    private fun newEmptyKeyStore(password : CharArray) : KeyStore {
        // Passing a null stream to load initializes a new empty store instead of reading one,
        // which is why an IOException here is rethrown as an AssertionError.
        try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null,password)
            return keyStore
        }catch (e : IOException) {
            throw AssertionError(e)
        }
    }

    private fun trustManagerForCertificates(inp : InputStream) : X509TrustManager {
        //创建证书的类
        val factory = CertificateFactory.getInstance("X.509")
        // generateCertificates reads every certificate in the stream, so a bundle holding several
        // certificates yields several trusted entries, stored under the aliases "0", "1" and so on
        // by index.
        val certificates = factory.generateCertificates(inp)
        if (certificates.isEmpty()){
            throw IllegalArgumentException("expected non-empty set of trusted certificates")
        }

        val password = "123456".toCharArray()
        // The same char array is used to open the empty store and to initialize the key manager
        // factory below, so both calls must receive the same value.
        val keyStore = newEmptyKeyStore(password)
        //将证书放入密钥库
        certificates.forEachIndexed { index, certificate ->
            keyStore.setCertificateEntry(index.toString(),certificate)
        }
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore,password)
        //信任工厂
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // The default factory must yield exactly one X509TrustManager, because sslSocketFactory
        // below needs a single manager matching the socket factory; any other result throws.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager){
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
        return trustManagers[0] as X509TrustManager
    }

    /**
     * https服务
     * @param baseHttpsURL 基础域名
     * @param interceptor 请求头拦截器
     * @return Retrofit实例
     */
    fun getHttpsRetrofit(baseHttpsURL : String,vararg interceptor : Interceptor) : Retrofit{
        // All three getters lock on the same class object, so concurrent first calls build only
        // one instance each and never overlap.
        synchronized(RetrofitManager::class.java) {
            if (null == httpsRetrofit) {
                // If getCerFromAssets returns null, the `!!` below throws a NullPointerException,
                // which the GeneralSecurityException handler does not catch.
                mTrustrCertificate = CommonUtil.getCerFromAssets()
                val sllSocketFactory : SSLSocketFactory?
                var x509TrustManager : X509TrustManager
                try {
                    x509TrustManager = mTrustrCertificate!!.use { trustManagerForCertificates(it) }
                    val sslContext = SSLContext.getInstance("TLS")
                    // Only the trust manager is supplied: null key managers means no client
                    // certificate is presented, and null randomness lets the platform choose its
                    // default source.
                    sslContext.init(null, arrayOf(x509TrustManager), null)
                    sllSocketFactory = sslContext.socketFactory!!
                } catch (e : GeneralSecurityException) {
                    // Any failure in parsing, key store or TLS setup is rethrown unchecked before
                    // httpsRetrofit is assigned, so it stays null and the next call tries the
                    // whole build again.
                    throw RuntimeException(e)
                }
                val builder = OkHttpClient.Builder()
                // Caller interceptors are added before the logger, so they run first in the chain
                // and the logger sees any headers they add.
                interceptor.forEach {
                    builder.addInterceptor(it)
                }
                // This client trusts only the certificates loaded from assets, not the system
                // trust store.
                val client = builder
                        .sslSocketFactory(sllSocketFactory!!, x509TrustManager)
                        .addInterceptor(LoggingInterceptor())
                        .connectTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .writeTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .build()


                // This instance uses the stock Gson converter, while the HTTP and upload instances
                // use CustomGsonConverterFactory.
                httpsRetrofit = Retrofit.Builder()
                        .baseUrl(baseHttpsURL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client)
                        .build()
            }
            return httpsRetrofit!!
        }
    }

    /**
     * http服务
     * @param baseHttpURL 基础域名
     * @param interceptor 请求头拦截器
     * @return Retrofit实例
     */
    fun getRetrofit(baseHttpURL : String,vararg interceptor : Interceptor) : Retrofit{
        synchronized(RetrofitManager::class.java) {
            if (null == retrofit) {
                val builder = OkHttpClient.Builder()
                interceptor.forEach {
                    builder.addInterceptor(it)
                }
                val client = builder
                        .addInterceptor(ChangeBaseUrlInterceptor(baseHttpURL))
                        .addInterceptor(LoggingInterceptor())
                        .retryOnConnectionFailure(true)
                        .connectTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .writeTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .readTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .build()


                retrofit = Retrofit.Builder()
                        .baseUrl(baseHttpURL)
                        .addConverterFactory(CustomGsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client)
                        .build()
            }
            return retrofit!!
        }
    }


    /**
     * 上传服务
     * @param baseHttpURL 基础域名
     * @param interceptor 请求头拦截器
     * @return Retrofit实例
     */
    fun getUploadRetrofit(baseHttpURL : String,vararg interceptor : Interceptor) : Retrofit{
        synchronized(RetrofitManager::class.java) {
            if (null == uploadRetrofit) {
                val builder = OkHttpClient.Builder()
                interceptor.forEach {
                    builder.addInterceptor(it)
                }
                // Here the logger is added before ChangeBaseUrlInterceptor, the reverse of
                // getRetrofit, so it logs the request before that interceptor runs; connect stays
                // at 15 seconds while read and write get 30.
                val client = builder
                        .addInterceptor(LoggingInterceptor())
                        .addInterceptor(ChangeBaseUrlInterceptor(baseHttpURL))
                        .connectTimeout(TIME_OUT,TimeUnit.SECONDS)
                        .writeTimeout(UPLOAD_TIME_OUT,TimeUnit.SECONDS)
                        .readTimeout(UPLOAD_TIME_OUT,TimeUnit.SECONDS)
                        .build()


                // Retrofit asks converter factories in the order they were added, so the stock
                // Gson factory is used only for types for which the custom factory returns null.
                uploadRetrofit = Retrofit.Builder()
                        .baseUrl(baseHttpURL)
                        .addConverterFactory(CustomGsonConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client)
                        .build()
            }
            return uploadRetrofit!!
        }
    }

    /**
     * 获取用于上传的FileRequestBody
     * @param mPath  文件路径
     * @return RequestBody
     */
    fun getUploadFileRequestBody(mPath : String)  : RequestBody {
        val file = File(mPath)
        // The file is not checked here; a missing path fails only when OkHttp writes the body
        // during the request.
        return RequestBody.create("multipart/form-data".toMediaTypeOrNull(),file)
    }

    /**
     * 获取RequestBody
     * @param value  对应的字符串
     * @return RequestBody
     */
    fun getRequestBody(value : String) : RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(),value)
    }

    /**
     * 获取RequestBody
     * @param filePath  对应的图片路径
     * @return RequestBody
     */
    fun getPictrueRequestBody(filePath : String) : RequestBody {
        return RequestBody.create("image/jpg".toMediaTypeOrNull(),File(filePath))
    }

    /**
     * 获取RequestBody
     * @param bitmap  对应的Bitmap
     * @return RequestBody
     */
    fun getPictrueRequestBody(bitmap : Bitmap) : RequestBody {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; the whole encoded image is held
        // in memory as a byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        return RequestBody.create("image/png".toMediaTypeOrNull(),bytes)
    }

    /**
     * 获取RequestBody
     * @return RequestBody
     */
    fun getNullRequestBody() : RequestBody {
        // Produces a form-type multipart body with a single part whose name and value are both
        // empty strings.
        return MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("","")
                .build()
    }


    /**
     * 获取json格式的RequestBody
     * @return RequestBody
     */
    fun getJsonRequestBody(requestStr : String) : RequestBody {
        // The full JSON text is logged before the body is created.
        LogUtil.Logi(requestStr)
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(),requestStr)
    }


    /**
     * 通用http请求方法
     */
    fun <T> doCommonRequest(observable : Observable<BaseHttpResponse<T>>,listener : ObserverListener<T>) : DisposableObserver<BaseHttpResponse<T>>{
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<BaseHttpResponse<T>>(){
                    override fun onComplete() {
                    }

                    override fun onNext(result: BaseHttpResponse<T>) {
                        // parseInt throws for a null or non-numeric code. With code "-5" the
                        // listener gets onBusinessError, with "401" it gets onBusinessError plus
                        // two bus events, and with "0" or "200" it gets onSuccess with the number
                        // turned back into a string.
                        val code = Integer.parseInt(result.code)
                        if (code < 0) {
                            //返回失败
                            listener.onBusinessError(result.code, result.msg)
                        } else if (code == 401) {
                            // A 401 still reaches the listener as a business error; the app is
                            // then told through the default EventBus to show a toast and to handle
                            // the login timeout, in that order.
                            listener.onBusinessError(result.code, result.msg)
                            //toast
                            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST,"登录超时,请重新登录"))
                            EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT,""))
                        } else {
                            //返回成功
                            listener.onSuccess(code.toString(), result.data)
                        }

                    }

                    override fun onError(t: Throwable) {
                        // Transport failures, HTTP errors raised by the call adapter and converter
                        // failures all arrive here unchanged.
                        listener.onError(t)
                    }

                })
    }

    /**
     * 通用http请求方法 返回字符串
     */
    fun doRequest(observable : Observable<ResponseBody>,listener : ObserverListener<String>) : DisposableObserver<String>{
        // string() reads the whole body into memory and closes it; doing it in map keeps that read
        // on the IO thread chosen by subscribeOn rather than on the main thread.
        return observable.map { it.string() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<String>(){
                    override fun onComplete() {
                    }

                    override fun onNext(result: String) {
                        // A raw body has no code, so an empty string is passed.
                        listener.onSuccess("", result)
                    }

                    override fun onError(t: Throwable) {
                        listener.onError(t)
                    }

                })
    }


    /**
     * getWebSocket
     */
    fun getWebSocket(wsUrl : String, listener : WebSocketListener) : WebSocket{
        // A new client is made on every call with a 40 second ping interval, so none of the cached
        // clients' interceptors, timeouts or certificate trust apply to the socket.
        val client  = OkHttpClient.Builder()
                .pingInterval(40,TimeUnit.SECONDS)
                .build()

        val request = Request.Builder()
                .url(wsUrl)
                .build()
        // newWebSocket connects asynchronously; the listener receives its callbacks on OkHttp
        // threads, not the main thread.
        return client.newWebSocket(request,listener)
    }


    /**
     * downLoadFile
     * @param url 下载的路径
     * @param file 对应的文件
     */
    fun downLoadFile(baseHttpURL : String,url : String,file : File,listener: DownLoadListener){
        // 监听下载进度
        val client = OkHttpClient.Builder()
                .addInterceptor(JsDownloadInterceptor(listener))
                .retryOnConnectionFailure(true)
                .connectTimeout(TIME_OUT,TimeUnit.SECONDS)
                .build()

        // No converter factory is added; Retrofit's built-in ResponseBody handling is enough
        // because the result is read only as a raw stream.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseHttpURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
        retrofit.create(ApiService::class.java)
                .downLoadAPP(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map {
                    // The body here is the JsResponseBody set by JsDownloadInterceptor, so reading
                    // this stream is what drives progress reporting.
                    it.byteStream()
                }
                .observeOn(Schedulers.computation())
                .doOnNext {
                    // The stream is written and closed on the computation scheduler; downstream
                    // onNext then receives that stream and does nothing with it.
                    it?.let {
                        writeFile(it,file,listener)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<InputStream>(){
                    override fun onNext(t: InputStream) {
                    }

                    override fun onError(e: Throwable) {
                        // Only failures of the request or stream setup reach here. Write failures
                        // are caught inside writeFile and success is reported from there, both on
                        // the computation thread rather than the main thread.
                        listener.onFail(BaseNetworkException.onErrorParse(e))
                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * 以流的方式写入文件
     */
    internal fun writeFile(inputString : InputStream,file: File,listener: DownLoadListener){
        // Any existing file is removed first, so the download replaces it instead of being
        // appended to.
        if (file.exists()) {
            file.delete()
        }
        try {
            inputString.use {
            FileOutputStream(file).use { outPutStream ->
            val buffer = ByteArray(1024)
            // The stream is copied through a 1024 byte buffer until read returns -1. A 2500 byte
            // body reads 1024, 1024 and 452 bytes, giving fileSizeDownloaded = 2500.
            var read  = inputString.read(buffer)
            var fileSizeDownloaded = 0L
            while (read != -1) {
                outPutStream.write(buffer,0,read)
                fileSizeDownloaded += read

                read = inputString.read(buffer)
            }
            inputString.close()
            outPutStream.close()
            // The total byte count is reported only after the loop reaches the end of the stream.
            listener.onDownSuccess(fileSizeDownloaded)
            }
            }
        }catch (e : FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first; in
            // both cases the listener receives only the exception type name as a string.
            listener.onFail("FileNotFoundException")
        }catch (e : IOException) {
            listener.onFail("IOException")
        }
    }


    /**
     * Wraps each response body in JsResponseBody so download progress is reported as the body is
     * read; `body!!` throws if the response has no body.
     */
    class JsDownloadInterceptor(val listener : DownLoadListener) : Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // onStartDownload fires once the response headers have arrived, before any body bytes
            // are read.
            listener.onStartDownload()
            return response.newBuilder().body(JsResponseBody(response.body!!,listener)).build()
        }
    }
}
