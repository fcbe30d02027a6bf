/*
 * Loads news lists for a tabbed screen and remembers its tab state. A caller takes an endpoint
 * from newsTypeUrlArr and passes it to getNewsInfo. The result goes into dataList, and
 * cancleRefresh is set true on every outcome so the view can stop refreshing. initTablayout and
 * tablayoutPos record whether the tabs were built and which one is chosen.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.repository.AllNewsRepository

import java.util.ArrayList

class AllNewsViewModel(val repository: AllNewsRepository) : BaseViewModel() {
    companion object {
        /**
         * Entry i here is the title for newsTypeUrlArr[i]; both arrays hold six entries in the
         * same order.
         */
        val newsTypeArr =
            arrayOf("政务要闻", "本局动态", "市县动态", "通知公告" ,"政策法规", "政策解读")
        val newsTypeUrlArr = arrayOf(
            "/system/news/queryZWYW", "/system/news/queryBJDT", "/system/news/querySXDT",
            "/system/news/queryTZGG", "/system/news/queryZCFG", "/system/news/queryZCJD"
        )
    }

    var dataList = MutableLiveData<ArrayList<NewsBean>>(null)
    var cancleRefresh = MutableLiveData<Boolean>(null)
    var initTablayout = false
    var tablayoutPos = 0

    fun getNewsInfo(url: String) {
        // If rxManager is null, the safe call skips addObserver and the repository call as well,
        // so no request is made.
        rxManager?.addObserver(repository.getNewsInfo(url, object : ObserverResult<ArrayList<NewsBean>>(this) {
            override fun onBusinessError(code: String, msg: String?) {
                cancleRefresh.value = true
                // A null message still ends the refresh but shows no toast.
                msg?.apply {
                    setToast(this,ToastType.TOAST_ERR)
                }
            }

            override fun onSuccess(code: String, data: ArrayList<NewsBean>?) {
                cancleRefresh.value = true
                // A null list leaves the previous dataList value in place.
                data?.apply {
                    dataList.value = data
                }
            }

            override fun onError(e: Throwable) {
                // The base class handles the error first, then the refresh is stopped as in the
                // other two outcomes.
                super.onError(e)
                cancleRefresh.value = true
            }
        }))
    }

    fun setTablayout(isInit: Boolean) {
        initTablayout = isInit
    }

    fun getTablayout(): Boolean {
        return initTablayout
    }

    fun setChooseTablayoutPos(position: Int) {
        tablayoutPos = position
    }

    fun getChooseTablayoutPos(): Int {
        return tablayoutPos
    }


}
