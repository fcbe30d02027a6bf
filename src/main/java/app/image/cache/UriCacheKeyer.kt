package app.image.cache

import android.net.Uri
import app.image.cache.b_2
import l5.l_2

class UriCacheKeyer : b_2 {
    override fun a(value: Any, options: l_2): String {
        // Any value that is not a Uri throws ClassCastException here.
        val uri = value as Uri
        // Only android.resource URIs get the suffix; every other scheme keys on the plain URI
        // string.
        return if (uri.scheme == "android.resource") {
            // 0x30 keeps the night-mode bits of uiMode in the key
            "$uri-${options.a.resources.configuration.uiMode and 0x30}"
        } else {
            uri.toString()
        }
    }
}
