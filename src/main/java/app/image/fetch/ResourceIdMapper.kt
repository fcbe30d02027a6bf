package app.image.fetch

import android.content.res.Resources
import android.net.Uri
import app.image.request.MapperContext

class ResourceIdMapper : Transport<Int, Uri> {

    override fun map(data: Int, options: MapperContext): Uri? {
        val context = options.context

        // Short circuit early to avoid crashing if the resource id is invalid.
        try {
            // Ids unknown to these resources throw NotFoundException; that and a null name both
            // give null.
            if (context.resources.getResourceEntryName(data) == null) {
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return Uri.parse("android.resource://${context.packageName}/$data")
    }
}
