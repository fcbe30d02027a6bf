/*
 * Loads a news list for a given URL and exposes it through LiveData. The repository request is
 * registered with the base view model's rxManager. Its observer sets cancleRefresh to true on
 * success, on error and on business error, so every finished request is signalled.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.repository.NewsRepository

class NewsViewModel(val repository: NewsRepository) : BaseViewModel() {

    var dataList = MutableLiveData<ArrayList<NewsBean>?>(null)
    var cancleRefresh = MutableLiveData<Boolean>(null)

    /**
     * The safe call means that if rxManager is null, getNewsInfo is never evaluated and no request
     * is made.
     */
    fun getNewsInfo(url: String) {
        rxManager?.addObserver(repository.getNewsInfo(url, object :
            ObserverResult<ArrayList<NewsBean>>(this) {
            override fun onSuccess(code: String, data: ArrayList<NewsBean>?) {
                cancleRefresh.value =true

                // A success with null data sets cancleRefresh but keeps the previous list in
                // dataList.
                data?.also {
                    dataList.value = data
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                cancleRefresh.value = true
            }


            override fun onBusinessError(code: String, msg: String?) {
                cancleRefresh.value = true
                // An error toast appears only when a message is present, while cancleRefresh is
                // set in either case.
                msg?.also { setToast(msg, ToastType.TOAST_ERR) }

            }
        }))
    }
}
