/*
 * Two separate helpers. resetDisplayDensity forces a font scale of 1 and, when reflection
 * succeeds, the display's initial density. saveBitmapToGallery writes a JPEG into the shared
 * Pictures collection. It takes two paths by API level: a pending MediaStore row from Android 10,
 * or a file path in the public directory before it. It then calls finishPendingMedia to update the
 * row.
 */
package app.media

import a2.Logger
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Display
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream
import java.text.SimpleDateFormat

object MediaUtils {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")

    /**
     * 重置屏幕缩放密度
     *
     * @param res 资源
     */
    @JvmStatic
    fun resetDisplayDensity(res: Resources) {
        val config = res.configuration
        if (res.configuration.fontScale != 1f) { //非默认值
            config.fontScale = 1f
        }
        var fontDensity: Int
        try {
            // Any failure in this reflection chain sets fontDensity to -1, leaving densityDpi
            // unchanged.
            val wmgCls = Class.forName("android.view.WindowManagerGlobal")
            val wmgMethod = wmgCls.getMethod("getWindowManagerService")
            wmgMethod.setAccessible(true)
            val wmServ = wmgMethod.invoke(wmgCls)
            val initialDensityMethod = wmServ.javaClass.getMethod(
                "getInitialDisplayDensity",
                Int::class.javaPrimitiveType
            )
            initialDensityMethod.setAccessible(true)
            fontDensity = initialDensityMethod.invoke(wmServ, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            Logger.c(e.message.toString())
            fontDensity = -1
        }
        if (fontDensity != -1) {
            config.densityDpi = fontDensity
        }
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * 存完后更新系统广播
     */
    private fun finishPendingMedia(
        imageUri: Uri, context: Context, imagePendingResolver: ContentResolver, savePath: File? = null
    ) {
        val values = ContentValues()
        // Before Android 10 nothing happens without savePath; with it, the row gets the file size
        // and a scan broadcast is sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (savePath != null) {
                values.put(MediaStore.Images.Media.SIZE, savePath.length())
                imagePendingResolver.update(imageUri, values, null, null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri))
            }
        } else {
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            imagePendingResolver.update(imageUri, values, null, null)
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun Bitmap.saveBitmapToGallery(
        context: Context,
        pictureName: String,
        fileName: String,
    ): Uri? {
        val imagePendingResolver = context.contentResolver
        val IMAGE_DIRECTORY_NAME = Environment.DIRECTORY_PICTURES
        val extension = "jpeg"
        // MediaStore dates are in seconds, hence the division of milliseconds by 1000.
        val creationDate = System.currentTimeMillis() / 1000
        val imageContentValues = ContentValues()
        var imageOutStream: OutputStream?
        var imageUri: Uri? = null
        var savePath: File? = null

        imageContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
        imageContentValues.put(MediaStore.Images.Media.DATE_ADDED, creationDate)
        imageContentValues.put(MediaStore.Images.Media.DATE_MODIFIED, creationDate)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10及以上操作
            imageContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName)
            imageContentValues.put(MediaStore.Images.Media.RELATIVE_PATH, IMAGE_DIRECTORY_NAME)
            imageContentValues.put(MediaStore.Images.Media.IS_PENDING, 1) //写入完成前其它应用不可访问
            imageUri = imagePendingResolver.insert(
                MediaStore.Images.Media.getContentUri("external_primary"), imageContentValues
            )
        } else { //android 10以下版本
            val sdCardDir = Environment.getExternalStoragePublicDirectory(IMAGE_DIRECTORY_NAME)
            // 路径存在？或路径是否创建成功
            if (sdCardDir.exists() || sdCardDir.mkdirs()) {
                //找到或者成功创建文件夹
                savePath = File(sdCardDir, fileName)
                //设置文件名
                imageContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName)
                val savePath2 = savePath.absolutePath
                Logger.c("savePath=$savePath2")
                imageContentValues.put(MediaStore.Images.Media.DATA, savePath2)
                imageUri = imagePendingResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues
                )
            } else {
                //创建文件夹失败
                Logger.c("err:could not create PICTURES diretory")
                return null
            }
        }

        // A failed insert or unopenable stream returns null before anything is written.
        imageUri ?: return null
        imageOutStream = imagePendingResolver.openOutputStream(imageUri)
        imageOutStream ?: return null
        imageOutStream.use { stream ->
            compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
        // Finishing runs only after the stream is closed by use, so the row is updated once the
        // data is written.
        finishPendingMedia(imageUri, context, imagePendingResolver, savePath)
        return imageUri
    }
}
