/*
 * Fetches one person's medical insurance account info and publishes it to accountData. A loading
 * dialog is driven through pDMessage while the request runs.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo
import com.wy.gxyibaoapplication.repository.UserYiBaoAccountRepository

/*
* 用户医保账户信息视图model
* */
class UserYiBaoAccountViewModel(val repository:UserYiBaoAccountRepository):BaseViewModel(){
    //用户医保账户信息数据
    var accountData = MutableLiveData<UserYiBaoZhangHuInfo>(null)

    fun getAccountInfo(yab139:String?,aac002:String?,aac003:String?){
        // The dialog is shown here with true and hidden with false in both the success and the
        // business-error callbacks.
        pDMessage.value = PDMessage(true,"读取中...")

        rxManager?.addObserver(repository.getAccountInfo(yab139,aac002,aac003,object :ObserverResult<UserYiBaoZhangHuInfo>(this){
            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = PDMessage(false,"读取中...")
                msg?.run {
                    setToast(this,ToastType.TOAST_ERR)
                }
            }

            override fun onSuccess(code: String, data: UserYiBaoZhangHuInfo?) {
                pDMessage.value = PDMessage(false,"读取中...")
                // A null payload leaves accountData at its previous value, so observers are not
                // notified.
                data?.run {
                    accountData.value = this
                }
            }
        }))
    }

}
