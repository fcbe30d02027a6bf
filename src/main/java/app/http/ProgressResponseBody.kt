/*
 * Wraps a response body so reads pass through ProgressSource, with length and type taken from the
 * delegate.
 */
package app.http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val delegate: ResponseBody,
    val listener: ProgressListener
) : ResponseBody() {

    private var source: BufferedSource? = null

    override fun contentLength(): Long = delegate.contentLength()

    override fun contentType(): MediaType? = delegate.contentType()

    override fun source(): BufferedSource {
        // The source is built once and cached, so all reads share one byte counter and one buffer.
        if (source == null) {
            source = ProgressSource(
                delegate.source(),
                this
            ).buffer()
        }
        return source!!
    }
}
