package app.http

/**
 * ProgressSource calls onPercent only when the whole percent rises.
 */
interface ProgressListener {
    /**
     * 开始下载
     */
    fun onStart(url: String)

    /**
     * 下载进度
     * @param readBytes 已读字节数
     */
    fun onBytesRead(readBytes: Long)

    /**
     * 下载结束
     */
    fun onFinish()

    /**
     * 下载进度百分比
     */
    fun onPercent(percent: Int)
}
