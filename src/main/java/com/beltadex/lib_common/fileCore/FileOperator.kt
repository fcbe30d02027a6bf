package com.beltadex.lib_common.fileCore

import android.content.Context

/**
 * 文件管理器：保存应用 Context，供文件读写工具使用（须在 Application 中 FileOperator.init(this, debug)）
 */
object FileOperator {
    @JvmField
    var initialized = false
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun init(context: Context, isDebug: Boolean) {
        appContext = context.applicationContext
        initialized = isDebug
    }

    @JvmStatic
    fun getContext(): Context =
        appContext ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")
}
