/*
 * Initializes shared app services when the process starts: it stores the running instance, sets up
 * file handling, XUI and MMKV storage, then reads a stored boolean flag. The X5 web engine
 * settings, listener and environment are set up only when that flag is true. MMKV must be
 * initialized before the flag is read. If X5 fails to load on Wi-Fi, the engine is reset and
 * downloaded again.
 */
package com.beltadex.lib_common

import android.app.Application
import com.beltadex.lib_common.fileCore.FileOperator
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.NetWorkUtli
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import com.xuexiang.xui.XUI

/**
 * 自定义Application，主要设置项目的基础信息
 */
open class BaseApplication : Application() {

    companion object {
        val TAG : String ="appInit"
        /**
         * This is assigned in onCreate, so it stays null until the Application has been created.
         */
        var instance: BaseApplication? = null
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        //初始化文件管理器
        FileOperator.init(this,false)
        //一行代码集成XUI框架
        XUI.init(this);
        //关闭XUI调试模式
        XUI.debug(false)
        // 初始化并且获取defaultMMKV
        MMKV.initialize(this)
        // This must come after MMKV.initialize above, which the default instance depends on.
        val mmkv: MMKV = MMKV.defaultMMKV()

        // The default is false, so when no value is stored none of the X5 setup below runs.
        if(mmkv.decodeBool("user_agree_yszc",false)){
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            // The listener only logs the numeric codes and does not change control flow.
            QbSdk.setTbsListener(object : TbsListener {
                //X5内核下载与安装回调
                override fun onDownloadFinish(i: Int) {
                    //X5内核下载完成回调
                    LogUtil.Logi(" onDownloadFinish is $i", TAG)
                }

                override fun onInstallFinish(i: Int) {
                    //X5内核安装完成监听回调
                    LogUtil.Logi(" onInstallFinish is $i", TAG)
                }

                override fun onDownloadProgress(i: Int) {
                    //X5内核内核下载过程中进度的回调
                    LogUtil.Logi(" onDownloadProgress is $i", TAG)
                }
            })
            // 初始化X5内核环境，结果在onViewInitFinished中回调
            QbSdk.initX5Environment(
                applicationContext,
                object : QbSdk.PreInitCallback {
                    override
                    fun onCoreInitFinished() {
                    }
                    /**
                     * x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                     */
                    override
                    fun onViewInitFinished(isX5 : Boolean) {
                        //  x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                        LogUtil.Logi(" onViewInitFinished is $isX5", TAG)
                        // A retry starts only when X5 failed, Wi-Fi is available and no download
                        // is already running, so a second download is never started on top of one
                        // in progress.
                        if (!isX5 &&NetWorkUtli.isWiff(this@BaseApplication)&& !TbsDownloader.isDownloading()){
                            LogUtil.Logi(" onViewInitFinished-reset--startDownload", TAG)

                            QbSdk.reset(this@BaseApplication)
                            TbsDownloader.startDownload(this@BaseApplication)
                        }

                    }
                }
            )
        }
    }

}
