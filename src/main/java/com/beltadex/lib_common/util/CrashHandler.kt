/*
 * Collects crash details for any thread that throws an uncaught exception, once init has installed
 * this instance as the default handler. On a crash it shows a toast on a helper thread, records
 * the app version and Build fields into infos, and writes them with the stack traces to a
 * timestamped file under the external cache. It then hands the exception to the handler that was
 * installed before. init must run before any crash, because mContext is lateinit.
 */
package com.beltadex.lib_common.util

import android.content.Context
import android.os.Build
import android.os.Looper
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 *
 * 描述：崩溃信息收集类
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * The handler that was the default before init. Every crash is forwarded to it, so whatever it
     * does still happens after logging.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private lateinit var mContext: Context
    private val infos = HashMap<String, String>()
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")

    companion object {
        // A lazily created single instance that callers pass to init.
        val instance: CrashHandler by lazy {
            CrashHandler()
        }
    }


    fun init(context: Context) {
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    override fun uncaughtException(thread: Thread?, ex: Throwable?) {
        // An exception thrown while logging counts as not handled, so the crash reaches the
        // previous handler without the delay.
        val handled = try { handleException(ex) } catch (e: Throwable) { false }
        if (!handled) {
            mDefaultHandler?.uncaughtException(thread, ex)
        } else {
            // The one-second pause gives the toast thread time to show its message before the
            // previous handler runs.
            Thread.sleep(1000)

            mDefaultHandler?.uncaughtException(thread, ex)
        }
    }


    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // Toast needs a thread with a Looper. This thread prepares one and loops so the toast can
        // appear while the crashing thread goes on.
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Toast.makeText(mContext, "抱歉!程序出现异常!", Toast.LENGTH_LONG).show()
                Looper.loop()
            }
        }.start()
        collectDeviceInfo()
        saveCrashInfo2File(ex)
        return true
    }

    private fun saveCrashInfo2File(ex: Throwable): String {
        val sb = StringBuffer()
        // Device entries come first, one key=value per line, in HashMap iteration order.
        for ((key, value) in infos) {
            sb.append("$key=$value\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        val time = formatter.format(Date())
        // Uses exceptionDir rather than the logexceptionDir used by CommonUtil, so the two kinds
        // of log go to separate folders.
        val fileName = "${ConstantManager.exceptionDir}/crash-$time.log"
        val path = mContext.externalCacheDir.toString() + ConstantManager.exceptionDir
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        FileOutputStream(mContext.externalCacheDir.toString() + fileName, true).use { fos ->
            fos.write(sb.toString().toByteArray())
        }
        LogUtil.Loge(sb.toString())
        return fileName
    }


    /**
     * Reads every declared field of Build by reflection, passing null as the receiver as for
     * static fields. Because infos belongs to the single instance, each crash overwrites existing
     * keys.
     */
    private fun collectDeviceInfo() {
        val pm = mContext.packageManager
        val pi = pm.getPackageInfo(mContext.packageName, 0)
        val versionName = if (pi.versionName == null) "null" else pi.versionName
        infos["versionName"] = versionName
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            field.isAccessible = true
            infos[field.name] = field.get(null).toString()
        }
    }

}
