/*
 * Wrappers over android.util.Log at info, error and warning level. Each logs only while
 * ConstantManager.isLog is true, under the shared tag unless a tag is passed.
 */
package com.beltadex.lib_common.util

import android.util.Log

object LogUtil {
    val TAG = "myMessage"
    /**
     * Log.i（）日志
     */
    fun Logi(msg: String, tag: String = TAG) {
        if (ConstantManager.isLog)
            Log.i(tag, msg)
    }

    /**
     * Log.e（）日志 -异常
     */
    fun Loge(msg: String, tag: String = TAG) {
        if (ConstantManager.isLog)
            Log.e(tag, msg)
    }

    /**
     * Log.w（）日志
     */
    fun Logw(msg: String, tag: String = TAG) {
        if (ConstantManager.isLog)
            Log.w(tag, msg)
    }

}
