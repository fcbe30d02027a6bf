/*
 * Turns an android.resource URI that names a resource by type and name into one carrying its
 * numeric ID, looked up in the package named by the authority. Any other URI maps to null.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import app.request.MapperArgs

class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, args: MapperArgs): Uri? {
        if (!isAndroidResourceUri(data)) return null

        val authority = data.authority ?: ""
        val packageResources = args.context.packageManager.getResourcesForApplication(authority)
        // Path segments are type then name, so drawable/icon becomes getIdentifier("icon",
        // "drawable", package).
        val id = packageResources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // An identifier of 0 means no such resource, so this throws IllegalStateException rather
        // than returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse("android.resource://" + authority + '/' + id)
    }

    private fun isAndroidResourceUri(uri: Uri): Boolean {
        val authority = uri.authority
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !authority.isNullOrBlank() &&
            uri.pathSegments.size == 2
    }
}
