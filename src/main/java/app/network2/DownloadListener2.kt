/*
 * Callbacks for a download; ProgressSource reports whole-number percentages through onProgress.
 */
package app.network2

interface DownloadListener2 {
    fun onStart(url: String)

    fun onLength(length: Long)

    fun onFinish()

    fun onProgress(progress: Int)
}
