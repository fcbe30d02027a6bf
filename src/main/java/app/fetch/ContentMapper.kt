/*
 * Maps an HttpUrl to its string form and never returns null.
 */
package app.fetch

import app.request.MapperArgs
import okhttp3.HttpUrl

internal class ContentMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, args: MapperArgs): String {
        return data.toString()
    }
}
