/*
 * Callbacks a download reports: start, percent progress, failure, and success with total length.
 */
package com.beltadex.lib_common.net

interface DownLoadListener {
    fun onStartDownload()
    fun onProgress(progress: Int)
    fun onFail(errorInfo: String)
    fun onDownSuccess(totalLength: Long)
}
