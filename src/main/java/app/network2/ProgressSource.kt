/*
 * Counts bytes as they are read and reports each new, higher whole percentage of the body's
 * content length to the listener.
 */
package app.network2

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(source: Source, private val body: ProgressResponseBody) :
    ForwardingSource(source) {
    private var bytesRead: Long = 0
    private var lastPercent = 0
    override fun read(sink: Buffer, byteCount: Long): Long {
        val readCount = super.read(sink, byteCount)
        // A result of -1 marks end of stream and is neither counted nor reported.
        if (readCount != -1L) {
            bytesRead += readCount
        }

        if (readCount != -1L) {
            // Integer division truncates, so 2,500 of 10,000 bytes gives 25, and 2,599 still gives
            // 25.
            val percent = (bytesRead * 100 / body.body.contentLength()).toInt()
            // Only increases are reported, so each percent is sent at most once and 0 is never
            // sent.
            if (percent > lastPercent) {
                lastPercent = percent
                body.listener.onProgress(percent)
            }
        }

        return readCount
    }
}
