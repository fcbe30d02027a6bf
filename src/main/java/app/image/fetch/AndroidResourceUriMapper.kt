package app.image.fetch

import android.net.Uri
import app.image.request.MapperContext

class AndroidResourceUriMapper : Transport<Uri, Uri> {

    override fun map(data: Uri, options: MapperContext): Uri? {
        val isApkResourceUri = data.scheme == "android.resource" &&
                !data.authority.isNullOrBlank() &&
                data.pathSegments.size == 2
        if (!isApkResourceUri) return null

        val pkg = data.authority.orEmpty()
        val destResources = options.context.packageManager.getResourcesForApplication(pkg)

        // Attempt to convert the path into an id.
        val type = data.pathSegments[0]
        val name = data.pathSegments[1]
        val id = destResources.getIdentifier(name, type, pkg)
        // getIdentifier returns 0 when the package has no resource of that type and name, so check
        // throws IllegalStateException instead of building a URI with id 0.
        check(id != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse("android.resource://$pkg/$id")
    }
}
