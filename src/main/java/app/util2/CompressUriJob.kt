/*
 * Returns a compressed copy of the Uri when its resolved path ends in jpg, png or jpeg, or null if
 * compression yields nothing; any other Uri comes back unchanged.
 */
package app.util2

import android.content.Context
import android.net.Uri

fun compressUri(context: Context, uri: Uri, maxSize: Int): Uri? {
    var result: Uri? = uri
    val path = getRealPathFromUri(context, uri)
    var suffix = ""
    if (path != null) {
        val parts = path.split(Regex("\\.")).toTypedArray()
        // The check below is case-sensitive, so "photo.JPG" keeps the original Uri.
        suffix = parts[parts.size - 1]
    }
    if(suffix=="jpg" || suffix=="png" || suffix=="jpeg") {
        val cacheDir = context.externalCacheDir!!.toString() + "/cacheImage"
        val list = compressImages(context, cacheDir, uri, maxSize)
        if(list.isNotEmpty()) result = list[0]
        else result = null
    }
    return result
}
