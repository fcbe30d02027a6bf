/*
 * Turns a URI holding an absolute local path, with the file scheme or no scheme, into a File; file
 * URIs whose first segment is android_asset, and all other URIs, yield null.
 */
package app.image.fetch

import android.content.ContentResolver
import android.net.Uri
import app.image.request.MapperContext
import java.io.File

class FileUriMapper : Transport<Uri, File> {

    override fun map(data: Uri, options: MapperContext): File? {
        val isAsset = data.scheme == ContentResolver.SCHEME_FILE &&
                data.pathSegments.firstOrNull() == "android_asset"
        // A leading slash and at least one segment are required, so a relative path or a bare "/"
        // is rejected.
        val isFile = !isAsset &&
                (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
                data.path.orEmpty().startsWith('/') &&
                data.pathSegments.firstOrNull() != null

        if (!isFile) return null

        // Drop the scheme so that only the path is left.
        val fixedUri = if (data.scheme != null) {
            // Only the scheme is cleared; the rest of the URI's text becomes the File path.
            data.buildUpon().scheme(null).build()
        } else {
            data
        }
        return File(fixedUri.toString())
    }
}
