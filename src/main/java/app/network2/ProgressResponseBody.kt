/*
 * Wraps a response body so every read passes through ProgressSource, which reports download
 * progress to the listener. Length and media type are delegated to the wrapped body.
 */
package app.network2

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    @JvmField val body: ResponseBody,
    @JvmField val listener: DownloadListener2
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun source(): BufferedSource {
        // The buffered source is created once and cached, so repeated source() calls share one
        // byte counter instead of restarting progress at zero.
        if (bufferedSource == null) {
            bufferedSource = ProgressSource(body.source(), this).buffer()
        }
        return bufferedSource!!
    }
}
