/*
 * Builds an image cache key from a Uri. Other schemes use their string form as is, while
 * android.resource URIs also get the current night-mode bits appended.
 */
package imagecache

import android.content.res.Configuration
import android.net.Uri
import l5.l_2

class UriCacheKey : CacheKey {
    override fun buildCacheKey(data: Any, keyContext: l_2): String {
        // Any data that is not a Uri fails here with a ClassCastException.
        val uri = data as Uri
        // Example: with dark mode on, the mask keeps UI_MODE_NIGHT_YES (32), so the key becomes
        // "<uri>-32"; with light mode it ends in "-16". The light and dark versions of one
        // resource therefore never share a cache entry.
        return if (uri.scheme != "android.resource") {
            uri.toString()
        } else {
            val uriString = uri.toString()
            val configuration = keyContext.a.resources.configuration
            "$uriString-${configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)}"
        }
    }
}
