/*
 * Holds the HTTP plumbing of the network layer: three lateinit Retrofit slots, a per-call file
 * download pipeline, JSON request bodies and a trust manager built from certificate data.
 * downloadFile builds its own client and Retrofit so that a ProgressInterceptor bound to the
 * caller's DownloadListener2 wraps the response. The body stream is then copied to the target file
 * inside the reactive chain. DownloadListener2 receives onFinish from the interceptor and onLength
 * after a complete copy. onStart carries an error text, both for file errors and for mapped
 * request failures.
 */
package app.network2

import android.net.ParseException
import cn.l0_2
import cn.n_2
import com.google.gson.k_2
import hl.a_2
import hm.i2_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import lm.e0_2
import lm.f0_2
import lm.g0_2
import lm.i_2
import lm.w_2
import lm.x_2
import lm.z_2
import logger.AppLogger
import org.json.JSONException

object HttpUtils {
    /**
     * Must be assigned before first read, or reading throws UninitializedPropertyAccessException.
     * downloadFile uses none of these fields.
     */
    lateinit var apiRetrofit: l0_2
    lateinit var downloadRetrofit: l0_2
    lateinit var jsonRetrofit: l0_2

    fun downloadFile(baseUrl: String, url: String, file: File, mListener: DownloadListener2) {
        // The client carries an interceptor tied to this one listener, which is why a new Retrofit
        // is built per call.
        val client = getClient(mListener)
        val builder = l0_2.b_2()
        builder.b(baseUrl)
        builder.a(dn.h_2())
        builder.b = client
        val retrofit = builder.c()
        val apiService = retrofit.b(ApiService::class.java)
        val para = apiService.downloadFile(url)
        val observable =
            dl.d_2(
                dl.i_2(
                    dl.h_2(
                        para,
                        jl.a_2.b
                    ),
                    jl.a_2.b
                ), NativeCache()
            ).a(jl.a_2.a)
        // 在下载线程中把数据流写入文件
        val observable2 = dl.b_2(observable, n3.e_2 { stream: InputStream? ->
            if (stream != null) {
                // A null stream skips this whole step, so no listener callback comes from it. An
                // existing file is removed so the copy starts from an empty file.
                if (file.exists()) {
                    file.delete()
                }
                var fileOutputStream: FileOutputStream? = null
                var length: Long = 0
                try {
                    fileOutputStream = FileOutputStream(file)
                    // Copies in 1024-byte chunks and sums their sizes. A 2500-byte body is read as
                    // 1024, 1024 and 452, giving a length of 2500.
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (stream.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                        length += len.toLong()
                    }
                    stream.close()
                    fileOutputStream.close()
                    // Reached only when the copy completes. On failure, onStart gets the
                    // exception's class name instead, and any partly written file stays on disk.
                    mListener.onLength(length)
                } catch (e: FileNotFoundException) {
                    mListener.onStart("FileNotFoundException")
                } catch (e: IOException) {
                    mListener.onStart("IOException")
                } finally {
                    // Closing again under runCatching releases both handles on the error paths
                    // too. A repeat close after success cannot throw out of the lambda.
                    runCatching { stream.close() }
                    runCatching { fileOutputStream?.close() }
                }
            }
        })
        // The subscriber ignores b and e, so only failures reach the listener from here.
        observable2.a(uk.a_2.a)
            .b(object : a_2<InputStream>() {
                public override fun b() {}
                override fun e(t: InputStream) {}

                /**
                 * 错误回调
                 */
                override fun onError(e: Throwable) {
                    // Builds only a message, with no code. Unlike BaseErrorObserver, 404 gets the
                    // network-check text here.
                    var errorMsg = ""

                    when (e) {
                        is n_2 -> {
                            val code = e.a
                            when (code) {
                                401 -> {
                                    errorMsg = "登录超时,请重新登录"
                                }

                                403 -> {
                                    errorMsg = "请检查权限"
                                }

                                404 -> {
                                    errorMsg = "请检查你的网络连接"
                                }

                                // For example, 503 yields the server-error text.
                                500, 503, 502, 504 -> {
                                    errorMsg = "服务器错误"
                                }

                                408 -> {
                                    errorMsg = "服务器响应超时"
                                }

                                else -> {
                                    errorMsg = "请检查你的网络连接"
                                }
                            }
                        }

                        is k_2,
                        is JSONException,
                        is ParseException
                            -> {
                            errorMsg = "数据解析错误"
                        }

                        is i_2,
                        -> {
                            errorMsg = "网络连接失败"
                        }

                        is SSLHandshakeException -> {
                            errorMsg = "证书验证失败"
                        }

                        is SocketTimeoutException -> {
                            errorMsg = "连接超时"
                        }

                        is CancellationException -> {
                            // CancellationException is a RuntimeException, so this branch must
                            // stay above the RuntimeException branch to get its own text.
                            errorMsg = "协程取消"
                        }

                        is i2_2 -> {
                            errorMsg = "连接超时"
                        }

                        is RuntimeException -> {
                            // A null message becomes the text "null".
                            errorMsg = e.message.toString()
                        }

                        else -> {
                            errorMsg = "无法连接服务器"
                        }
                    }

                    // Reports through onStart, the same callback the copy step uses for file
                    // errors.
                    mListener.onStart(errorMsg)
                }
            })
    }
    private fun getClient(listener: DownloadListener2): z_2 {
        // A new builder per download gives each client its own ProgressInterceptor and listener.
        val builder = z_2.a_2()
        builder.a(ProgressInterceptor(listener))
        builder.f = true
        builder.b(TimeUnit.SECONDS)
        return z_2(builder)
    }

    //进度监听拦截器
    private class ProgressInterceptor(private val listener: DownloadListener2) : w_2 {
        /**
         * onFinish runs after chain.c returns, before any body bytes are read.
         */
        override fun a(chain: qm.g_2): g0_2 {
            // Proceeds with the chain's current request e unchanged.
            val response = chain.c(chain.e)
            listener.onFinish()
            val responseBuilder: g0_2.a_2 = g0_2.a_2(response)

            //将原先的ResponseBody设置成ProgressResponseBody
            val originBody = response.g!!
            // Every read of the returned body goes through ProgressResponseBody with the same
            // listener.
            responseBuilder.g =
                ProgressResponseBody(originBody, listener)
            return responseBuilder.a()
        }
    }

    /**
     * 创建并返回一个Json类型的RequestBody对象
     *
     * @param json Json字符串
     */
    fun createJsonBody(json: String): e0_2 {
        // Logs the complete JSON text before the body is built.
        AppLogger.log(json)
        return f0_2.a_2.a(json, x_2.a_2.b("application/json;charset=UTF-8"))
    }

    fun createTrustManager(stream: InputStream): X509TrustManager? {
        // generateCertificates reads every certificate in the stream, so one stream may hold
        // several.
        val certificates: Collection<Certificate> = CertificateFactory.getInstance("X.509")
            .generateCertificates(stream)
        // No certificates throws IllegalArgumentException.
        require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }

        // Put the certificates a key store.
        val password = "123456".toCharArray() // Any password will work.
        val keyStore: KeyStore = newEmptyKeyStore(password)
        var index = 0
        for (certificate in certificates) {
            // Three certificates get the aliases "0", "1" and "2". Distinct aliases keep every
            // entry in the store.
            val certificateAlias = index++.toString()
            keyStore.setCertificateEntry(certificateAlias, certificate)
        }

        // Use it to build an X509 trust manager.
        val keyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The factory sees only this key store, so its trust anchors are just the parsed
        // certificates.
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless exactly one X509TrustManager comes back.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + trustManagers.contentToString()
        }
        return trustManagers[0] as X509TrustManager
    }

    private fun newEmptyKeyStore(password: CharArray): KeyStore {
        return try {
            val keyStore =
                KeyStore.getInstance(KeyStore.getDefaultType())
            val `in`: InputStream? = null // By convention, 'null' creates an empty key store.
            keyStore.load(`in`, password)
            keyStore
        } catch (e: IOException) {
            // Only IOException is rewrapped, as AssertionError. Other exceptions from getInstance
            // or load propagate unchanged.
            throw AssertionError(e)
        }
    }
}
