/*
 * Loads a paged list of help documents from the repository and downloads a selected one, reporting
 * every result to the UI through LiveData fields. getHelpData restarts paging at page 0 and
 * replaces the list, while getMoreHelpData appends the page held in currentPage; both pass the
 * response to isNoMoreData to compare the server total with the loaded count. downLoadFile uses
 * the base URL taken from the latest successful page, so a list load must succeed first. Download
 * callbacks are posted to the main looper before they touch LiveData, and isDownLoad turns away
 * new downloads until success or failure clears it.
 */
package com.wy.gxyibaoapplication.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.repository.HelpManagerRepository
import java.io.File

class HelpManagerViewModel constructor(val repository: HelpManagerRepository) : BaseViewModel() {
    /**
     * 分页
     */
    var currentPage = 0

    /**
     * 下载前缀
     */
    var downloadBaseUrl: String? = null
    /**
     * Set just before a download starts and cleared only inside the posted success or failure
     * callbacks.
     */
    private var isDownLoad:Boolean=false

    /**
     * 文件数据
     */
    var dataList: MutableLiveData<ArrayList<HelpManageBean>?> = MutableLiveData(null)

    /**
     * 取消下拉收缩
     */
    var cancleRefresh: MutableLiveData<Boolean?> = MutableLiveData(null)
    /**
     * 取消加载更多
     */
    var cancleLoadMord: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * 刷新
     */
    var refreshAdapter: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * 没有更多数据了
     */
    var noMoreData: MutableLiveData<Boolean?> = MutableLiveData(null)

    /**
     * 下载结果 文件名
     */
    var downLoadResult: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * 主线程Handler
     */
    private val handler: Handler by lazy {
        // Bound to the main looper so the download callbacks can assign LiveData values with
        // setValue.
        Handler(Looper.getMainLooper())
    }

    /**
     * 下载进度
     */
    var downloadProcess: MutableLiveData<Int?> = MutableLiveData(null)

    /**
     * 获取帮助数据
     */
    fun getHelpData(pathDir: String) {
        // Kept so a network error during refresh can restore the page counter.
        val lastPage = currentPage
        currentPage = 0
        noMoreData.value = false
        rxManager?.addObserver(repository.getHelpInfo("$currentPage", object :
            ObserverResult<YBDownLoadFile>(this) {
            override fun onBusinessError(code: String, msg: String?) {
                cancleRefresh.value = true
                msg?.let {
                    setToast(it, ToastType.TOAST_ERR)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                currentPage = lastPage
                cancleRefresh.value = true
            }

            override fun onSuccess(code: String, data: YBDownLoadFile?) {
                // After a refresh succeeds the counter is 1, so the next getMoreHelpData call
                // requests page "1".
                currentPage++
                cancleRefresh.value = true
                dataList.value = data?.helpManageList
                downloadBaseUrl = data?.guideUrl
                // For example, total "25" with 10 loaded items sets noMoreData to false.
                isNoMoreData(data, dataList.value?.size)
            }
        }))
    }

    /**
     * 获取更多帮助数据
     */
    fun getMoreHelpData(pathDir: String) {
        // Only an explicit true stops the request; null, before any load, lets it proceed.
        if (noMoreData.value != null && noMoreData.value!!) {
            cancleLoadMord.value = true
            return
        }
        rxManager?.addObserver(repository.getHelpInfo(currentPage.toString(),
            object : ObserverResult<YBDownLoadFile>(this) {
                override fun onBusinessError(code: String, msg: String?) {
                    cancleLoadMord.value = true
                    when (code) {
                        "20" -> {
                            noMoreData.value = true
                        }
                        else -> {
                            msg?.let {
                                setToast(it, ToastType.TOAST_ERR)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    cancleLoadMord.value = true
                }

                override fun onSuccess(code: String, data: YBDownLoadFile?) {
                    cancleLoadMord.value = true
                    val list = data?.helpManageList
                    // An empty or missing page ends paging without advancing currentPage.
                    if (data == null || list == null || list.isEmpty()) {
                        noMoreData.value = true
                    } else {
                        currentPage++
                        downloadBaseUrl = data.guideUrl
                        if (dataList.value != null) {
                            for (item in list) {
                                // Items are appended to the list already held by the LiveData,
                                // which emits nothing itself, so refreshAdapter is set to tell
                                // observers.
                                dataList.value!!.add(item)
                            }
                            refreshAdapter.value = true
                        } else {
                            dataList.value = list
                        }
                        isNoMoreData(data, dataList.value?.size)
                    }
                }
            }))
    }

    /**
     * 下载文件
     */
    fun downLoadFile(fileName: String, fullFileName: String, file: File) {
        if (isDownLoad) {
            setToast("正在下载")
            return
        }
        if (downloadBaseUrl.isNullOrBlank()) {
            setToast("下载地址出错", ToastType.TOAST_ERR)
            return
        }
        // Only checks that the scheme text appears somewhere in the URL, not that it is a prefix.
        if (!downloadBaseUrl!!.contains("http://") && !downloadBaseUrl!!.contains("https://")) {
            setToast("下载地址出错:${downloadBaseUrl}", ToastType.TOAST_ERR)
            return
        }
        isDownLoad=true
        repository.downLoadFile(downloadBaseUrl!!, "${fullFileName}", file, object :
            DownLoadListener {
            override fun onStartDownload() {
                handler.post {
                    LogUtil.Logi("download-start", "download")
                    downloadProcess.value = 0
                }
            }

            override fun onProgress(progress: Int) {
                handler.post {
                    // Only multiples of ten are published; for example 37 is skipped and 40 is
                    // shown.
                    if (progress % 10 == 0) {
                        downloadProcess.value = progress
                    }
                }
            }

            override fun onDownSuccess(totalLength: Long) {
                handler.post {
                    LogUtil.Logi("download-success:" + totalLength, "download")
                    setToast("下载成功")
                    isDownLoad=false
                    // Emits the short fileName, not the fullFileName passed to the repository.
                    downLoadResult.value = fileName
                }
            }

            override fun onFail(errorInfo: String) {
                handler.post {
                    LogUtil.Logi("download-error:" + errorInfo, "download")
                    isDownLoad=false
                    setToast(errorInfo)
                }
            }
        })
    }

    /**
     * 根据请求的数据和结果总数量判断是否还有下一页
     */
    private fun isNoMoreData(data: YBDownLoadFile?, nowCount: Int?) {
        // With a missing or blank total, noMoreData keeps its previous value.
        if (data == null || nowCount == null || data.total.isNullOrBlank()) return
        // For example, total "25" with 25 loaded items gives true and stops further paging.
        noMoreData.value =
            (data.total?.toInt()!! <= nowCount.toInt())
    }
}
