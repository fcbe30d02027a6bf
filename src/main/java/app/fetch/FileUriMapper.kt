/*
 * Converts a URI that denotes a local file path into a File, dropping any scheme first. URIs that
 * are not file paths, including file URIs under android_asset, map to null.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import app.request.MapperArgs
import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    override fun map(data: Uri, args: MapperArgs): File? {
        return if (isFileUri(data)) {
            // Construct path with no scheme.
            val path = (
                if (data.scheme != null) {
                    data.buildUpon()
                        .scheme(null)
                        .build()
                } else {
                    data
                }
            ).toString()
            File(path)
        } else {
            null
        }
    }

    companion object {
        fun isFileUri(uri: Uri): Boolean {
            return when {
                // This must be checked before the general file case, because asset URIs also have
                // absolute paths and would pass that test.
                uri.scheme == ContentResolver.SCHEME_FILE &&
                    uri.pathSegments.firstOrNull() == "android_asset" -> false
                uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE -> {
                    val path = uri.path.orEmpty()
                    // Needs an absolute path with at least one segment, so a bare "/" or a
                    // relative path is rejected.
                    path.isNotEmpty() && path[0] == '/' && uri.pathSegments.firstOrNull() != null
                }
                else -> false
            }
        }
    }
}
