/*
 * Wraps a ResponseBody so that reading its bytes reports download percentage to a
 * DownLoadListener. Length and type are passed straight through. The source is built once,
 * wrapping the upstream in a ForwardingSource that counts bytes as they are read.
 */
package com.beltadex.lib_common.net

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class JsResponseBody(val responseBody: ResponseBody, val listener: DownLoadListener) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Cached so that every caller reads through the same wrapper and its byte counters keep
        // accumulating.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }


    private fun source(upstream: Source): Source {
        return object : ForwardingSource(upstream) {

            // 记录当前下载总字节数
            var totalBytesRead = 0L
            var dProcess = 0

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read != -1L) {

                    // 当读取字节uan为-1  代表下载结束
                    totalBytesRead += read
                }
                if (read != -1L) {   //下载中
                    // Integer percentage, for example 250 of 1000 bytes gives 25. An unknown
                    // length of -1 gives negative values, which never exceed dProcess, so no
                    // progress is reported.
                    val progress = (totalBytesRead * 100 / responseBody.contentLength()).toInt()
                    // Reports only when the percentage rises, so each value goes out at most once
                    // per source.
                    if (progress > dProcess) {
                        dProcess = progress
                        listener.onProgress(dProcess)
                    }
                }

                // Only onProgress is called from this class; the listener's other callbacks are
                // not invoked here.
                return read
            }
        }
    }
}
