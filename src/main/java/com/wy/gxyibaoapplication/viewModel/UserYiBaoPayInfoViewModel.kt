/*
 * Queries medical insurance payment records for a date range in a single request and publishes
 * them through dataList. The view can also open a detail dialog for one record through
 * showPayInfoDialog. There is no paging, so each successful call replaces the whole list.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.repository.UserYiBaoPayInfoRepository

import java.util.ArrayList

class UserYiBaoPayInfoViewModel(val repository:UserYiBaoPayInfoRepository) : BaseViewModel(){
    //医保支付信息数据列表
    var dataList = MutableLiveData<ArrayList<UserYiBaoPayInfo>>(null)
    //停止刷新
    var cancleRefresh = MutableLiveData<Boolean>(null)
    //显示信息页面dialog
    var showPayInfoDialog = MutableLiveData<UserYiBaoPayInfo>(null)
    /*
    * 获取时间段内医保支付信息
    * 开始时间、结束时间格式yyyy-mm-dd
    * */
    fun getYiBaoPayInfo(yab139:String?,aac001:String?,aac002:String?,aac003:String?,startT:String,endTime:String){

        // Rejects the range only when the start string sorts after the end string. Equal dates
        // pass, and on rejection the view is still told to stop refreshing.
        if (startT.compareTo(endTime)>0){
            cancleRefresh.value = true
            dataList.value = null
            setToast("开始时间不能大于结束时间",ToastType.TOAST_ERR)
            return
        }
        rxManager?.addObserver(repository.getYiBaoPayInfo(yab139,aac001,aac002,aac003,startT.replace("-",""),
            endTime.replace("-",""),object : ObserverResult<ArrayList<UserYiBaoPayInfo>>(this){
                override fun onBusinessError(code: String, msg: String?) {
                    cancleRefresh.value = true
                    dataList.value = null
                    msg?.run {
                        setToast(msg,ToastType.TOAST_ERR)
                    }
                }

                override fun onSuccess(code: String, data: ArrayList<UserYiBaoPayInfo>?) {
                    cancleRefresh.value = true
                    // Null data is published unchanged, so observers receive null when the server
                    // returns no list.
                    dataList.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    cancleRefresh.value = true
                }

        }))
    }

    /**
     * Publishing the record lets the observing view open the detail dialog for it.
     */
    fun showInfoDialog(data:UserYiBaoPayInfo){
        showPayInfoDialog.value = data
    }
}
