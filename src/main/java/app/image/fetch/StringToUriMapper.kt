/*
 * Parses every string into a Uri with Uri.parse; this mapper never returns null.
 */
package app.image.fetch

import android.net.Uri
import app.image.request.MapperContext

class StringToUriMapper : Transport<String, Uri> {

    override fun map(data: String, options: MapperContext): Uri {
        return Uri.parse(data)
    }
}
