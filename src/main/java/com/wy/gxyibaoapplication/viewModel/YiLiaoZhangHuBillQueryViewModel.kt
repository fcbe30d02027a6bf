/*
 * Loads a paged list of medical-account bill records from the repository and reports results and
 * UI signals through LiveData. The refresh method always asks for page "1", and the load-more
 * method asks for the page held in currentPage and appends the rows to the current list. Both
 * methods share currentPage, so load-more continues from where the last successful refresh or
 * load-more stopped. The view reads cancleRefresh and cancleLoadMord to end its spinners, and
 * reads noMoreData to stop paging.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo
import com.wy.gxyibaoapplication.repository.YiLiaoZhangHuBillQueryRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.ArrayList

class YiLiaoZhangHuBillQueryViewModel(val repository: YiLiaoZhangHuBillQueryRepository) :
    BaseViewModel() {

    var dataList = MutableLiveData<ArrayList<YiLiaoZhangHuShouZhiInfo>?>(null)
    var cancleRefresh = MutableLiveData<Boolean?>(null)
    var cancleLoadMord = MutableLiveData<Boolean?>(null)
    var refreshAdapter = MutableLiveData<Boolean?>(null)
    var noMoreData = MutableLiveData<Boolean?>(null)

    /**
     * Next page number for load-more: a successful refresh sets it to 2, and each successful
     * non-null load-more adds one (2 → 3 → 4).
     */
    var currentPage = 1

    var chooseYear = CommonUtils.getNowDate("yyyy")

    /**
     * 获取医疗账户账单信息
     */
    fun getYiLiaoZhangHuBillInfo(yab139:String?, aac001: String?,year: String) {
        // Saves the counter so onError can put it back after currentPage is reset to 1 below.
        val lastPage = currentPage
        currentPage = 1
        noMoreData.value = false
        rxManager?.addObserver(
            repository.getYiLiaoZhangHuBillInfo(yab139, aac001, year,"1",
                object :
                    ObserverResult<ArrayList<YiLiaoZhangHuShouZhiInfo>>(this) {
                    override fun onSuccess(
                        code: String,
                        data: ArrayList<YiLiaoZhangHuShouZhiInfo>?
                    ) {
                        // Page 1 has been consumed, so the next load-more requests page 2.
                        currentPage++
                        cancleRefresh.value = true
                        // Replaces the whole list, so earlier pages are dropped even when data is
                        // null.
                        dataList.value = data
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleRefresh.value = true
                        dataList.value = null
                        msg?.let { setToast(it, ToastType.TOAST_ERR) }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Restores the pre-refresh counter, so a failed request does not send
                        // later load-more calls back to page 1.
                        currentPage = lastPage
                        cancleRefresh.value = true
                    }
                })
        )
    }

    fun loadMoreYiLiaoZhangHuBillInfo(yab139:String?, aac001: String?,year: String) {
        rxManager?.addObserver(
            repository.getYiLiaoZhangHuBillInfo(yab139, aac001, year,"${currentPage}",
                object : ObserverResult<ArrayList<YiLiaoZhangHuShouZhiInfo>>(this) {
                    override fun onSuccess(
                        code: String,
                        data: ArrayList<YiLiaoZhangHuShouZhiInfo>?
                    ) {
                        cancleLoadMord.value = true
                        // Null data is treated as the end of the list, and the counter does not
                        // advance.
                        if (data != null) {
                            currentPage++
                            if (dataList.value != null) {
                                data.forEach {
                                    // Adds rows to the existing list in place; the LiveData value
                                    // is not reassigned, so refreshAdapter below tells the view to
                                    // redraw.
                                    dataList.value!!.add(it)
                                }
                                refreshAdapter.value = true
                            } else {
                                dataList.value = data
                            }
                        } else {
                            noMoreData.value = true
                        }
                    }

                    override fun onBusinessError(code: String, msg: String?) {
                        cancleLoadMord.value = true
                        // Business code "20" ends paging without a toast; any other code shows its
                        // message.
                        when (code) {
                            "20" -> {
                                noMoreData.value = true
                            }
                            else -> {
                                msg?.let { setToast(it, ToastType.TOAST_ERR) }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        cancleLoadMord.value = true
                    }
                })
        )
    }
}
