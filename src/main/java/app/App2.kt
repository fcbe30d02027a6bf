/*
 * Runs once when the process starts and sets up shared state. It publishes the instance in the
 * companion field, sets logging and other flags, and initialises MMKV. Only when the default MMKV
 * store's check on the stored key returns true does it configure QbSdk and start the X5 web core.
 * If the X5 view fails to load while on Wi-Fi with no download running, the core is reset and
 * downloaded again. TbsLogListener only writes download and install events to the log.
 */
package app

import android.app.Application
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import app.holder.AppHolder
import app.io.Logger2
import com.google.gson.internal.b_2
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import gm.i_2
import h3.o_2

class App2:Application() {
    companion object {
        lateinit var instance: App2
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so other code can reach the Application through
        // App2.instance; reading it before onCreate throws, because it is lateinit.
        instance=this
        b_2.a=this.applicationContext
        b_2.b =false
        i_2.i("FileLogger")
        Logger2.tag = "FileLogger"
        Logger2.enabled = false
        AppHolder.application=this
        val spikMaxCount=""
        if(!TextUtils.isEmpty(spikMaxCount)){
            o_2.b = true
            o_2.c = 0
            o_2.a = ""
        }else{
            o_2.b = false
            o_2.c = 10
            o_2.a = ""
        }
        // MMKV.initialize has to run before defaultMMKV(), or the store cannot be opened.
        MMKV.initialize(this)
        val store=MMKV.defaultMMKV()
        // The whole X5 setup depends on this call returning true; false is passed as its second
        // argument.
        if(store.a("user_agree_yszc",false)){
            val map = HashMap<String, Any>()
            // The settings map and the listener are handed over before initX5Environment, so they
            // are in place when the core starts loading and reporting events.
            map["use_speedy_classloader"] =true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            QbSdk.setTbsListener(TbsLogListener())
            QbSdk.initX5Environment(
                applicationContext,
                object : QbSdk.PreInitCallback {
                    override fun onCoreInitFinished() {}
                    override fun onViewInitFinished(arg0: Boolean) {
                        Log.i("appInit", " onViewInitFinished is $arg0")
                        //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败
                        if(!arg0){
                            val context=this@App2
                            val connectivityManager = context
                                .getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetInfo = connectivityManager.activeNetworkInfo
                            // activeNetworkInfo is null when there is no network, which skips the
                            // retry. The type check limits the new download to Wi-Fi. The
                            // isDownloading check stops a second download from starting.
                            if(activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_WIFI &&
                                !TbsDownloader.isDownloading()){
                                Log.i("appInit", " onViewInitFinished-reset--startDownload")
                                // The core state is reset first, so startDownload begins from a
                                // clean install.
                                QbSdk.reset(context)
                                TbsDownloader.startDownload(context)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Logs each download result, install result and download progress value under the "appInit"
     * tag, and does nothing else.
     */
    class TbsLogListener: TbsListener {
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
