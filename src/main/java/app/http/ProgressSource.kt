/*
 * Counts bytes read from the wrapped body and reports whole-percent progress to the listener when
 * it rises.
 */
package app.http

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

internal class ProgressSource (
    upstream: Source,
    private val progressBody: ProgressResponseBody
) : ForwardingSource(upstream) {

    // 当前总读取字节数
    private var bytesRead = 0L

    // 上一次回调的百分比
    private var lastPercent = 0


    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        return super.read(sink, byteCount).apply {

            // A result of -1 marks end of stream and is neither counted nor reported.
            if (this != -1L) {
                bytesRead += this
            }
            if (this != -1L) {
                val percent = (bytesRead * 100 / progressBody.delegate.contentLength()).toInt()
                // 进度变化时回调
                if (percent > lastPercent) {
                    lastPercent = percent
                    progressBody.listener.onPercent(percent)
                }
            }
        }
    }
}
