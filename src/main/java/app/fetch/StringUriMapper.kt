package app.fetch

import android.net.Uri
import app.request.MapperArgs

/** Converts [String] URIs into [Uri] objects. */
class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, args: MapperArgs): Uri {
        // Uri.parse does not validate, so any string yields a Uri.
        return Uri.parse(data)
    }
}
