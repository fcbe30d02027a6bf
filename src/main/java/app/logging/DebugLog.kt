/*
 * An error logger with a settable tag. Each message is passed through IpUtils.sanitize before it
 * reaches Log.e.
 */
package app.logging

import android.util.Log
import app.text.IpUtils

object DebugLog {
    @JvmField
    var stringClassTag = DebugLog::class.java.simpleName
    @JvmField
    var isDebug = false

    @JvmStatic
    fun e(s: String) {
        if (isDebug) // 如果没有启用debug模式，则不输出日志
            Log.e(stringClassTag, IpUtils.sanitize(s))
    }
}
