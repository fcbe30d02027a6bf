/*
 * Returns a compressed copy for image files and the original uri otherwise. The result is Any?
 * because it is null when compression yields nothing.
 */
package app.util2

import android.content.Context
import android.net.Uri

/**
 * description 返回可得知后缀名文件格式文件，如果是图片（格式）的进行压缩，其他原始文件不改变
 * @param uri
 * @param context
 * @return Uri
 */
fun fetchCompressedUri(uri: Uri, context: Context, maxKB: Int): Any? {
    // The suffix is whatever follows the path's last dot, so a dotless path yields the whole path,
    // and an unresolved path yields "". Both fall to returning the original uri.
    val suffixName = AppUtils2.getFilePath(context, uri)?.split(Regex("\\."))?.last() ?: ""
    when (suffixName) {
        "jpg", "png", "jpeg" -> {
            val cacheImgDir: String =
                context.externalCacheDir!!.toString() + "/cacheImage"
            val files = AppUtils2.compressToCache(context, cacheImgDir, uri, maxKB)
            return files.firstOrNull()

        }
        else -> return uri


    }

}
