/*
 * Loads the user's CanBaoInfo records through the repository and publishes them to the screen.
 * getCBInfo registers the request with rxManager, and dataList carries the returned list.
 * cancleRefresh is set to true on success, on business error and on error, so the screen's refresh
 * can end however the request finishes.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.CanBaoInfo
import com.wy.gxyibaoapplication.repository.UserCanBaoInfoRepository

class UserCanBaoInfoViewModel(val repository: UserCanBaoInfoRepository) : BaseViewModel() {
    //参保信息数据源
    var dataList: MutableLiveData<ArrayList<CanBaoInfo>> = MutableLiveData(null)

    //请求结束
    var cancleRefresh: MutableLiveData<Boolean> = MutableLiveData(null)

    /**
     * aac002 and aac003 are passed to the repository unchanged, nulls included.
     */
    fun getCBInfo(aac002: String?, aac003: String?) {
        this.rxManager?.addObserver(
            repository.getCBInfo(
                aac002,
                aac003,
                object : ObserverResult<ArrayList<CanBaoInfo>>(this@UserCanBaoInfoViewModel) {
                    override fun onSuccess(code: String, data: ArrayList<CanBaoInfo>?) {
                        cancleRefresh.value = true
                        // A null list leaves dataList at its previous value, so the screen keeps
                        // the last records it showed.
                        if (data != null) {
                            dataList.value = data
                        }
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value = true
                        msg?.let { setToast(it, ToastType.TOAST_ERR) }
                    }

                    // The base class error handling runs first, then the refresh is ended.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        cancleRefresh.value = true
                    }
                })
        )

    }
}
