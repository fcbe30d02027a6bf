/*
 * Downloads one file to disk and reports progress and failures through a ProgressListener, with
 * two standalone helpers for JSON request bodies and trust managers. download builds a client
 * carrying a ProgressInterceptor and an ApiService on baseUrl. It then wraps api.downloadFile(url)
 * in the xf chain with a FileSaver for dest and subscribes an observer that turns errors into
 * text. The listener gets onFinish when a response comes back, onBytesRead with the byte total
 * after FileSaver writes, and onStart with a message whenever a step fails.
 */
package app.http

import a2.o_2
import android.net.ParseException
import c0.v0_2
import coroutines.util.j2_2
import gh.b0_2
import gh.c0_2
import gh.d0_2
import gh.t_2
import gh.u_2
import gh.w_2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import lh.f_2
import org.json.JSONException
import wh.i0_2

object FileDownloader {
    var mainRetrofit: i0_2? = null
    var tertiaryRetrofit: i0_2? = null
    var secondaryRetrofit: i0_2? = null
    /**
     * A new client is built on each call, so each download gets its own interceptor bound to its
     * own listener.
     */
    fun download(
        baseUrl: String,
        url: String,
        dest: File,
        progressListener: ProgressListener
    ) {

        val client = w_2(w_2.a_2().apply {
            a(ProgressInterceptor(progressListener))
            f = true
            b(TimeUnit.SECONDS)
        })

        val retrofit = i0_2.b_2().apply {
            b(baseUrl)
            a(xh.h_2())
            b = client
        }.c()

        val api = retrofit.b(ApiService::class.java)

        // Both scheduler lookups throw NullPointerException when their field is null, before the
        // observer is attached.
        val io = dg.a_2.b ?: throw NullPointerException("scheduler is null")
        val mapped = xf.d_2(xf.i_2(xf.h_2(api.downloadFile(url), io), io), v0_2())
            .a(dg.a_2.a)
        // The file is written by FileSaver, not by the observer below, whose e only casts the
        // value.
        val saving = xf.b_2(mapped, FileSaver(dest, progressListener))
        val mainThread = of.a_2.a ?: throw NullPointerException("scheduler == null")
        saving.a(mainThread)
            .b(object : bg.a_2<Any>() {
                override fun b() {}
                override fun e(value: Any) {
                    value as InputStream

                }

                override fun onError(e: Throwable) {

                    // CancellationException extends RuntimeException, so it must stay above the
                    // RuntimeException branch or it would be reported with its raw message
                    // instead.
                    val msg = when (e) {
                        is wh.l_2 -> {
                            val errorCode = e.a
                            when (errorCode) {
                                401 -> "登录超时,请重新登录"
                                403 -> "请检查权限"
                                404 -> "请检查你的网络连接"
                                504, 502, 500, 503 -> "服务器错误"
                                408 -> "服务器响应超时"

                                else -> {
                                    "请检查你的网络连接"
                                }
                            }
                        }

                        is com.google.gson.k_2, is JSONException, is ParseException -> {
                            "数据解析错误"
                        }

                        is gh.h_2 -> {
                            "网络连接失败"
                        }
                        is SSLHandshakeException -> {
                            "证书验证失败"
                        }
                        is SocketTimeoutException -> {
                            "连接超时"
                        }
                        is CancellationException -> {
                            "协程取消"
                        }
                        is j2_2 -> {
                            "连接超时"
                        }
                        is RuntimeException -> {
                            e.message.toString()
                        }
                        else -> {
                            "无法连接服务器"

                        }
                    }
                    // Every failure ends here with the mapped text passed to onStart; nothing is
                    // rethrown.
                    progressListener.onStart(msg)
                }
            })
    }

    // 下载文件拦截器
    private class ProgressInterceptor(
        private val progressListener: ProgressListener
    ) : t_2 {

        /**
         * onFinish runs right after chain.c returns, before the body is read; the body is then
         * replaced by a ProgressResponseBody with the same listener, and the !! throws
         * NullPointerException when response.g is null.
         */
        override fun a(chain: f_2): d0_2 {
            val response = chain.c(chain.e)
            progressListener.onFinish()
            val builder = d0_2.a_2(response)
            builder.g = ProgressResponseBody(response.g!!, progressListener)
            return builder.a()
        }
    }

    // 文件保存类
    private class FileSaver(
        private val dest: File,
        private val progressListener: ProgressListener
    ) : (InputStream?) -> Unit {
        override fun invoke(input: InputStream?) {
            // A null stream leaves dest untouched and tells the listener nothing.
            input ?: return

            // The old file is removed first, so a failed write leaves a partial or absent file,
            // never the previous contents.
            if (dest.exists()) {
                dest.delete()
            }

            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(dest)
                // Copies in 1024-byte chunks and keeps a running total: a 2500-byte stream reads
                // 1024, 1024, 452, then -1, so onBytesRead gets 2500.
                val buffer = ByteArray(1024)
                var bytesRead = 0L
                var read = input.read(buffer)
                while (read != -1) {
                    out.write(buffer, 0, read)
                    bytesRead += read
                    read = input.read(buffer)
                }

                input.close()
                out.close()

                progressListener.onBytesRead(bytesRead)
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is caught before its superclass IOException; either way
                // only the class name reaches onStart, and other exceptions propagate.
                progressListener.onStart("FileNotFoundException")
            } catch (e: java.io.IOException) {
                progressListener.onStart("IOException")
            } finally {
                // Closing again after success is allowed because runCatching swallows any error
                // from the second close.
                runCatching { input.close() }
                runCatching { out?.close() }
            }
        }
    }

    fun buildJsonRequestBody(jsonStr: String): b0_2 {
        o_2.c(jsonStr)
        return c0_2.a_2.a(jsonStr, u_2.a_2.b("application/json;charset=UTF-8"))

    }

    /**
     * Creates a trust manager that trusts only the certificates read from [path].
     */
    fun createTrustManager(path: InputStream): X509TrustManager {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Every certificate in the stream is read; none at all fails the require with
        // IllegalArgumentException.
        val certificates = certificateFactory.generateCertificates(path)
        require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }

        val password = "123456".toCharArray()
        // 创建受信任证书
        val keyStore = try {
            KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // load with a null stream starts an empty keystore, and each certificate is stored
                // under its index as alias: "0", "1" and so on.
                load(null, password)
                for ((index, certificate) in certificates.withIndex()) {
                    setCertificateEntry(index.toString(), certificate)
                }
            }
        } catch (e: java.io.IOException) {
            throw AssertionError(e)
        }

        // 获得信任管理器
        return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore, password)
        }.let { keyManagerFactory ->
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(keyStore)
            }
        }.trustManagers.let { trustManagers ->
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            // The check above throws IllegalStateException unless exactly one X509TrustManager
            // came back, so this cast cannot fail.
            trustManagers[0] as X509TrustManager
        }
    }
}
