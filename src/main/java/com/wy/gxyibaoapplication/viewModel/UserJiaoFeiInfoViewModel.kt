/*
 * Loads a person's payment records for a date range page by page and feeds them to the view
 * through LiveData. getJiaoFeiInfo restarts at page 1 and replaces dataList, while
 * loadMoreJiaoFeiInfo requests currentPage and appends to the same list. Both share currentPage,
 * so a refresh should succeed before more pages are loaded.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo
import com.wy.gxyibaoapplication.repository.UserJiaoFeiInfoRepository

import java.util.ArrayList

class UserJiaoFeiInfoViewModel(val repository: UserJiaoFeiInfoRepository) : BaseViewModel(){
    var dataList = MutableLiveData<ArrayList<UserJiaoFeiInfo>>(null)
    var cancleRefresh = MutableLiveData<Boolean>(null)
    var cancleLoadMord = MutableLiveData<Boolean>(null)
    /**
     * Set to true after items are appended in place, because changing the list's contents does not
     * notify dataList observers.
     */
    var refreshAdapter = MutableLiveData<Boolean>(null)
    var noMoreData = MutableLiveData<Boolean>(null)

    /**
     * Next page to request. A successful refresh of page 1 leaves it at 2, and each non-null
     * load-more result adds one.
     */
    var currentPage = 1

    fun getJiaoFeiInfo(aac002:String?,aac003:String?,startTime:String,endTime:String){
        if (!compareTime(startTime,endTime)){
            cancleRefresh.value = true
            dataList.value = null
            setToast("开始时间不能大于结束时间",ToastType.TOAST_ERR)
            return
        }
        val lastPage = currentPage
        currentPage = 1
        noMoreData.value = false
        // Dashes are stripped from both dates, so a yyyy-MM-dd value is sent as yyyyMMdd. The page
        // sent here is always 1.
        rxManager?.addObserver(repository.getJiaoFeiInfo(aac002,aac003,startTime.replace("-",""),endTime.replace("-",""),"1",object :ObserverResult<ArrayList<UserJiaoFeiInfo>>(this){
            override fun onBusinessError(code: String, msg: String?) {
                cancleRefresh.value = true
                dataList.value = null
                msg?.run {
                    setToast(this,ToastType.TOAST_ERR)
                }
            }

            override fun onSuccess(code: String, data: ArrayList<UserJiaoFeiInfo>?) {
                currentPage++
                cancleRefresh.value = true
                data?.run {
                    dataList.value = data
                }?:run {
                    dataList.value = null
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                currentPage = lastPage
                cancleRefresh.value = true
            }

        }))
    }

    fun loadMoreJiaoFeiInfo(aac002:String?,aac003:String?,startTime:String,endTime:String){
        if (!compareTime(startTime,endTime)){
            cancleLoadMord.value = true
            dataList.value = null
            setToast("开始时间不能大于结束时间",ToastType.TOAST_ERR)
            return
        }
        // Asks for currentPage, which only moves forward on success, so a failed load-more asks
        // for the same page again.
        rxManager?.addObserver(repository.getJiaoFeiInfo(aac002,aac003,startTime.replace("-",""),endTime.replace("-",""),currentPage.toString(),object :ObserverResult<ArrayList<UserJiaoFeiInfo>>(this){
            override fun onBusinessError(code: String, msg: String?) {
                cancleLoadMord.value = true
                // Code -5111 only sets noMoreData and shows no toast; any other code shows its
                // message.
                when(code){
                    "-5111" -> noMoreData.value = true
                    else ->{
                        msg?.run {
                            setToast(this,ToastType.TOAST_ERR)
                        }
                    }
                }
            }

            override fun onSuccess(code: String, data: ArrayList<UserJiaoFeiInfo>?) {
                cancleLoadMord.value = true
                // A non-null page advances currentPage and is appended to the existing list, or
                // becomes the list if none exists. A null page counts as no more data.
                data?.run {
                    currentPage++
                    if (dataList.value != null){
                        this.forEach {
                            dataList.value!!.add(it)
                        }
                        refreshAdapter.value = true
                    }else{
                        dataList.value = this
                    }
                }?:run {
                    noMoreData.value = true
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                cancleLoadMord.value = true
            }

        }))
    }
    /*
    * 如果startT(开始时间) <=endT(结束时间) 返回true 反之false
    * */
    private fun compareTime(startT:String,endT:String):Boolean{
        // Compares strings character by character, so the result is only right when both dates use
        // the same zero-padded format.
        return startT.compareTo(endT)<=0
    }
}
