package app.fetch

import android.content.res.Resources
import android.net.Uri
import app.request.MapperArgs

/** Converts [Int] resource IDs into [Uri] objects. */
internal class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, args: MapperArgs): Uri? {
        val context = args.context

        // Check if the resource exists.
        val exists = try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
        if (!exists) return null

        return Uri.parse("android.resource://" + context.packageName + '/' + data)
    }
}
