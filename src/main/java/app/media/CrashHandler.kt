/*
 * Collects a crash report when a thread dies with a non-null exception. It starts a CrashToast
 * thread, then puts the app version and each static Build field into deviceInfo. It appends the
 * stack traces, writes the text to a timestamped file under the external cache directory and logs
 * it. After a one-second pause it hands the exception to defaultHandler. mContext must be assigned
 * before any crash arrives, and lazyInstance creates one shared handler on first access.
 */
package app.media

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date

class CrashHandler :
    Thread.UncaughtExceptionHandler { //实现Thread.UncaughtExceptionHandler接口的异常处理类
    // 日期格式,用于日志文件名
    private val formatter = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
    /**
     * Kept across calls, so a later crash in the same process overwrites earlier entries that have
     * the same keys.
     */
    val deviceInfo =
        HashMap<String, String>() //用来存储设备信息
    // 记录完成后转交的异常处理类
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    // Context对象
    lateinit var mContext: Context

    override fun uncaughtException(thread: Thread, throwable: Throwable?) {
        var isCrashed = false
        if (throwable != null) {
            isCrashed = true
            CrashToast(this).start()
            val info = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            val versionName = info.versionName
            deviceInfo["versionName"] = if (versionName == null) "null"
            else versionName
            val infoList = Build::class.java.declaredFields
            for (fields in infoList) {
                fields.isAccessible = true
                // Each field is read with a null receiver, as a static value, and stored under its
                // own name.
                val obj = fields[null]
                deviceInfo[fields.name] = obj.toString()
            }
            val sb = StringBuffer()

            for ((key, value) in deviceInfo) {
                sb.append("$key=$value\n")
            }
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            // Walks the cause chain, appending each cause's own trace after the main trace until
            // cause is null.
            var cause: Throwable? = throwable.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.close()
            val result = writer.toString()
            sb.append(result) //将异常信息附加到报告中,用于写入文件

            val time = formatter.format(Date())
            val fileName = "/gxyb_exception/crash-$time.log"
            try {
            val savePath = File(mContext.externalCacheDir.toString() + "/gxyb_exception")
            if (!savePath.exists()) {
                savePath.mkdirs();
            }
            // Append mode means two crashes formatted to the same second share one file instead of
            // replacing it.
            val fos = FileOutputStream(
                File(mContext.externalCacheDir.toString() + fileName), true
            )//如果日志文件已存在则继续往里面追加，否则创建一个新的。
            fos.use { it.write(sb.toString().toByteArray()) }
            } catch (e: Exception) {
                Log.e("myMessage", "crash log not written", e)
            }
            Log.e("myMessage", sb.toString())
        }
        if (isCrashed) {
            // The pause gives the toast thread time to run before hand-off; a null defaultHandler
            // means the exception goes no further.
            Thread.sleep(1000)
            defaultHandler?.uncaughtException(thread, throwable)
        } else {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    companion object {
        val lazyInstance = lazy { CrashHandler() }
    }

}
