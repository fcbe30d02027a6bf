/*
 * Application entry point: onCreate publishes the instance and context to shared holders, sets the
 * logging and TBS configuration and initializes MMKV. It goes on to configure and start the X5 web
 * core only when the stored consent flag is true. If X5 view init fails while on Wi-Fi, the core
 * is reset and downloaded again, and TbsLogListener logs download and install progress.
 */
package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import app.core.AppContextHolder
import app.core.AppRef
import app.config.TbsConfig
import app.logging.DebugLog
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener

class App2 : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate, and reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App2
    }

    override fun onCreate() {
        super.onCreate()
        instance = this@App2
        AppContextHolder.appContext = applicationContext
        AppContextHolder.initialized = false
        DebugLog.tag
        DebugLog.tag = "FileLogger"
        DebugLog.debugEnabled = false
        AppRef.app = this@App2

        if (!TextUtils.isEmpty("")) {
            TbsConfig.debugMode = true
            TbsConfig.level = 0
            TbsConfig.channel = ""
        } else {
            TbsConfig.debugMode = false
            TbsConfig.level = 10
            TbsConfig.channel = ""
        }

        // MMKV must be initialized before defaultMMKV is requested on the next line.
        MMKV.initialize(this)
        val mmkv = MMKV.defaultMMKV()

        val userAgree = mmkv.decodeBool("user_agree_yszc",false)
        // Without stored consent the X5 SDK is left uninitialized for this process, and the false
        // default means a fresh install returns here.
        if (!userAgree) {
            return
        }

        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setTbsListener(TbsLogListener())
        QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback{
            override fun onViewInitFinished(p0: Boolean) {
                Log.i("appInit", " onViewInitFinished is $p0")
                if (!p0) {
                    val ctx = this@App2
                    //x5内核初始化失败的时候重置并且重新初始化x5内核
                    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netWorkInfo = cm.activeNetworkInfo
                    // A null active network counts as not Wi-Fi, so offline devices and devices on
                    // mobile data skip the retry.
                    val isWifi = netWorkInfo != null && netWorkInfo.type == ConnectivityManager.TYPE_WIFI
                    // The isDownloading check keeps a second download from starting while one is
                    // already running.
                    if (isWifi && !TbsDownloader.isDownloading()) {
                        Log.i("appInit", " onViewInitFinished-reset--startDownload")
                        QbSdk.reset(this@App2)
                        TbsDownloader.startDownload(this@App2)
                }
                }
            }

            override fun onCoreInitFinished() {

            }

        })
    }

    /**
     * Only logs each callback's integer argument under the appInit tag.
     */
    class TbsLogListener : TbsListener {
        override fun onDownloadFinish(i: Int) {
            Log.i("appInit", " onDownloadFinish is $i")
        }

        override fun onInstallFinish(i: Int) {
            Log.i("appInit", " onInstallFinish is $i")
        }

        override fun onDownloadProgress(i: Int) {
            Log.i("appInit", " onDownloadProgress is $i")
        }
    }
}
