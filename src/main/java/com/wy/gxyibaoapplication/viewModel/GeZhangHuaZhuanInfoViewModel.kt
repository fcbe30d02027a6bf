/*
 * Loads a paged list of records for one year from the repository and publishes it to the view
 * through LiveData. A refresh always asks for page "1" and replaces the list. A load-more asks for
 * currentPage and appends to the list in place. The cancleRefresh and cancleLoadMord flags are set
 * on every outcome so the view can end its refresh or load-more state. noMoreData marks the end of
 * the paging.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.repository.GeZhangHuaZhuanInfoRepository
import com.wy.gxyibaoapplication.utli.CommonUtils

class GeZhangHuaZhuanInfoViewModel(val repository: GeZhangHuaZhuanInfoRepository) :
    BaseViewModel() {
    //页码
    var currentPage = 1
    /**
     * Stays null until the first response; a failed refresh resets it to null.
     */
    var dataList = MutableLiveData<ArrayList<GeZhangHuaZhuanQueryInfo>>(null)
    var cancleRefresh = MutableLiveData<Boolean>(null)
    var cancleLoadMord = MutableLiveData<Boolean>(null)
    var refreshAdapter = MutableLiveData<Boolean>(null)
    var noMoreData = MutableLiveData<Boolean>(null)
    /**
     * Defaults to the current year, formatted with the pattern "yyyy".
     */
    var chooseYear: String = CommonUtils.getNowDate("yyyy")

    fun getGeZhangHuaZhuanInfo(
        yab139: String?,
        aab001: String?,
        aac001: String?,
        aac002: String?,
        year: String
    ) {
        // The old page is kept so that onError can restore it; for example, if currentPage is 4
        // and the refresh throws, it goes back to 4.
        val lastPage = currentPage
        currentPage = 1
        // A refresh clears any earlier end-of-data state, so load-more can run again.
        noMoreData.value = false
        rxManager?.addObserver(
            repository.getGeZhuangHuaZhuanInfo(yab139, aab001, aac001, aac002, year,"1",
                object :
                    ObserverResult<ArrayList<GeZhangHuaZhuanQueryInfo>>(this) {
                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value = true
                        dataList.value = null
                        if (msg != null) setToast(msg, ToastType.TOAST_ERR)
                    }

                    override fun onSuccess(
                        code: String,
                        data: ArrayList<GeZhangHuaZhuanQueryInfo>?
                    ) {
                        // After page 1 succeeds, currentPage becomes 2 for the next load-more,
                        // even when data is null.
                        currentPage++
                        cancleRefresh.value = true
                        dataList.value = data
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // onBusinessError does not restore the old page, so it leaves currentPage
                        // at 1.
                        currentPage = lastPage
                        cancleRefresh.value = true
                    }
                })
        )
    }


    fun loadMoreGeZhangHuaZhuanInfo(
        yab139: String?,
        aab001: String?,
        aac001: String?,
        aac002: String?,
        year: String
    ) {
        rxManager?.addObserver(
            repository.getGeZhuangHuaZhuanInfo(yab139, aab001, aac001, aac002, year, currentPage.toString(),
                object :
                    ObserverResult<ArrayList<GeZhangHuaZhuanQueryInfo>>(this) {
                    override fun onBusinessError(code: String, msg: String?) {
                        cancleLoadMord.value = true
                        // Business code "20" marks the end of the data and shows no toast; any
                        // other code shows msg.
                        when (code) {
                            "20" -> {
                                noMoreData.value = true
                            }
                            else ->
                                if (msg != null) setToast(msg, ToastType.TOAST_ERR)
                        }
                    }
                    override fun onSuccess(
                        code: String,
                        data: ArrayList<GeZhangHuaZhuanQueryInfo>?
                    ) {
                        cancleLoadMord.value = true
                        if (data != null) {
                            ++currentPage
                            // Items are added to the existing list without reassigning it, so
                            // dataList observers get no update; refreshAdapter is set to tell the
                            // view.
                            if (dataList.value != null) {
                                for (item in data) {
                                    dataList.value!!.add(item)
                                }
                                refreshAdapter.value = true
                            } else
                                dataList.value = data
                        } else noMoreData.value = true
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // currentPage is left unchanged, so a retry requests the same page.
                        cancleLoadMord.value = true
                    }
                })
        )
    }
}
