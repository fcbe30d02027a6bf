/*
 * Static helpers that open a certificate from assets, write crash or message text to timestamped
 * files under the external cache, reset font scale and density to their defaults, and save a
 * Bitmap to the shared Pictures collection. Saving to the album runs in this order: saveToAlbum
 * calls insertMediaImage to create the MediaStore row, then writes a JPEG into it, then calls
 * finishPending. OutputFileTaker carries the file created for pre-Q devices from the insert step
 * to the finish step. Several helpers read BaseApplication.instance rather than taking a Context.
 */
package com.beltadex.lib_common.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Display
import com.beltadex.lib_common.BaseApplication
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object CommonUtil {

    /**
     * Shared by both saveLogInfo2File overloads. The pattern gives names of the form
     * crash-yyyy-MM-dd-HH:mm:ss.log, so every log written within the same second goes to one file.
     */
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")

    /**
     * 本地读取证书文件
     *
     * @return InputStream
     */
    fun getCerFromAssets(): InputStream {
        // Throws if BaseApplication.instance is null or the asset is missing. The caller owns the
        // returned stream and must close it.
        return BaseApplication.instance!!.resources.assets.open("test1.cer")
    }


    /**
     * 保存崩溃日志至指定文件夹
     *
     * @param e
     */
    fun saveLogInfo2File(e: Throwable): String {
        val sb = StringBuffer()
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // printStackTrace prints the throwable together with its cause chain. The loop below then
        // prints each cause again as its own trace.
        e.printStackTrace(printWriter)
        var cause: Throwable? = e.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        val time = formatter.format(Date())
        // The returned name is relative and starts with the folder name. The full path is the
        // external cache dir string followed by this name.
        val fileName = "${ConstantManager.logexceptionDir}/crash-$time.log"
        val path =
            BaseApplication.instance?.externalCacheDir.toString() + ConstantManager.logexceptionDir
        val dir = File(path)
        // The result of mkdirs is not checked, so a folder that could not be created shows up only
        // when FileOutputStream tries to open the file.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Opened in append mode, so a second log in the same second is added to the end of the
        // existing file.
        FileOutputStream(
            BaseApplication.instance?.externalCacheDir.toString() + fileName, true
        ).use { fos ->
            fos.write(sb.toString().toByteArray())
        }
        LogUtil.Loge(sb.toString())
        return fileName
    }

    /**
     * 保存崩溃日志至指定文件夹
     *
     * @param str
     */
    fun saveLogInfo2File(str: String): String {
        // Works like the Throwable overload but writes the given text unchanged, with no stack
        // trace.
        val sb = StringBuffer()

        sb.append(str)

        val time = formatter.format(Date())
        val fileName = "${ConstantManager.logexceptionDir}/crash-$time.log"
        val path =
            BaseApplication.instance?.externalCacheDir.toString() + ConstantManager.logexceptionDir
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        FileOutputStream(BaseApplication.instance?.externalCacheDir.toString() + fileName, true).use { fos ->
            fos.write(sb.toString().toByteArray())
        }
        LogUtil.Loge(sb.toString())
        return fileName
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun disabledDisplayDpiChange(res: Resources): Resources {
        val configuration = res.configuration
        // On API 23+ each call resets the font scale and, when it can be read, the density. Below 23 only the font
        // scale is reset, and the configuration is updated only if it changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (res.configuration.fontScale != 1F
            ) configuration.fontScale = 1F
            // A value of -1 means the reflective lookup failed; the check below then leaves
            // densityDpi unchanged.
            val defaultDensity = getDefaultDisplayDensity()
            if (defaultDensity > 0) configuration.densityDpi = defaultDensity
            res.updateConfiguration(configuration, res.displayMetrics)
        } else {
            if (res.configuration.fontScale != 1F) {
                configuration.fontScale = 1F
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
        // Returns the same instance it was passed, after updating it.
        return res
    }

    /**
     * Asks the window manager service, through reflection, for the default display's initial
     * density. Returns -1 and logs the message if any step throws.
     */
    fun getDefaultDisplayDensity(): Int {
        var result = -1
        try {
            @SuppressLint("PrivateApi") val c = Class.forName("android.view.WindowManagerGlobal")
            val m = c.getMethod("getWindowManagerService")
            m.isAccessible = true
            // getWindowManagerService is static, so reflection ignores the receiver passed to
            // invoke.
            val wm = m.invoke(c)
            val method =
                wm.javaClass.getMethod("getInitialDisplayDensity", Int::class.javaPrimitiveType)
            method.isAccessible = true

            result = method.invoke(wm, Display.DEFAULT_DISPLAY) as Int

        } catch (e: Exception) {
            LogUtil.Logi(e.message.toString())
        }

        return result
    }


    /**
     * 图片保存到相册
     * @param context
     * @param pictureName
     * @param fileName
     */
    fun Bitmap.saveToAlbum(context: Context, pictureName: String, fileName: String): Uri? {
        // Only the pre-Q branch of insertMediaImage fills this holder; on Q and above its file
        // stays null.
        val outputFileTaker = OutputFileTaker()
        val contentResolver = context.contentResolver
        // 生成 uri
        val uri = contentResolver.insertMediaImage(
            fileName, pictureName, outputFileTaker
        ) ?: return null
        // 写入文件
        val outputStream = contentResolver.openOutputStream(uri) ?: return null
        // Quality 100 is the highest JPEG setting. compress returns false when encoding fails.
        val saved = outputStream.use { out ->
            compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        if (!saved) {
            // Deletes the row inserted above so that a failed write leaves no empty entry behind.
            contentResolver.delete(uri, null, null)
            return null
        }
        // This runs after the stream is closed by use.
        finishPending(uri, context, contentResolver, outputFileTaker.file)
        return uri
    }

    /**
     * 插入媒体图片到 MediaStore
     */
    private fun ContentResolver.insertMediaImage(
        fileName: String,
        pictureName: String,
        outputFileTaker: OutputFileTaker? = null
    ): Uri? {
        // Both branches place the image in the public Pictures directory.
        val relativeLocation = Environment.DIRECTORY_PICTURES

        val contentUri: Uri
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
            val nowTime = System.currentTimeMillis() / 1000
            put(MediaStore.Images.Media.DATE_ADDED, nowTime)
            put(MediaStore.Images.Media.DATE_MODIFIED, nowTime)
            // AndroidQ or above use MediaStore way.
            contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.DISPLAY_NAME, pictureName)
                put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
                // IS_PENDING 1 keeps the item hidden from other apps until finishPending sets it
                // back to 0.
                put(MediaStore.Images.Media.IS_PENDING, 1)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else { // Low SDK Version
                val parentFile = Environment.getExternalStoragePublicDirectory(relativeLocation)
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    LogUtil.Logi("err:could not create PICTURES diretory")
                   // Because apply is inline, this return leaves insertMediaImage itself with
                   // null, so no row is inserted.
                   return null
                }else{
                    // fileName names the file on disk, while pictureName becomes the display name.
                    val imageFile = File(parentFile, fileName)
                    put(MediaStore.Images.Media.DISPLAY_NAME, pictureName)
                    val savePath = imageFile.absolutePath
                    LogUtil.Logi("savePath=$savePath")
                    put(MediaStore.Images.Media.DATA, savePath)
                    outputFileTaker?.file = imageFile
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }


            }
        }

        return insert(contentUri, contentValues)
    }

    /**
     * 与MediaStore插入配套使用
     * 完成插入
     */
    private fun finishPending(
        uri: Uri, context: Context, resolver: ContentResolver, outputFile: File?
    ) {
        val updateValues = ContentValues()
        // Below Q the row was inserted with a file path, so the size is filled in after writing
        // and the media scanner is told about the file. If the file is null, nothing is updated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            outputFile?.let {
                updateValues.put(MediaStore.Images.Media.SIZE, outputFile.length())
                resolver.update(uri, updateValues, null, null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it)))
            }
        } else {
            updateValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            // Clearing IS_PENDING makes the finished item visible.
            resolver.update(uri, updateValues, null, null)
        }
    }

    /**
     * 封装一个类, 用于记录输出文件
     */
    private class OutputFileTaker(var file: File? = null)

    /**
     * 将 assets 中的文件转成 bitmap
     * @param fileName 文件名
     */
    fun Context.assetsToBitmap(fileName: String): Bitmap? {
        /**
         * open throws if the asset is missing. decodeStream returns null if the data cannot be
         * decoded.
         */
        return assets.open(fileName).use {
            BitmapFactory.decodeStream(it)
        }
    }



}
