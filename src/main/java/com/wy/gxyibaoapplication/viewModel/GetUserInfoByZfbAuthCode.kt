/*
 * First suspends on getZfbAuthCode to get an Alipay auth code, then exchanges that code for the
 * user's shared info through the repository. If no code comes back, the function ends without
 * showing a dialog or sending a request. On success the info is only logged, or a toast is shown
 * when it is null. A business error hides the dialog and toasts the message.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.fragment.app.FragmentActivity
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo

/**
 * 用户信息---由authCode获取
 */
suspend fun MainViewModel.fetchUserInfoByZfbAuthCode(
    activity: FragmentActivity
) {
    //先取授权码，再用授权码获取用户信息
    val authCode = getZfbAuthCode(activity)
    if (authCode != null) {
        pDMessage.value = BaseViewModel.PDMessage(true, "请稍后...")
        rxManager?.addObserver(
            repository.getUserInfoByZfbAuthCode(authCode, object :
                ObserverResult<ZfbUserShareInfo>(this) {
                override fun onSuccess(code: String, data: ZfbUserShareInfo?) {
                    pDMessage.value = BaseViewModel.PDMessage(false, "支付宝用户信息")
                    if (data != null) {
                        LogUtil.Logi(data.toString())
                    }else{
                        toast.value = BaseViewModel.ToastMessage("Account:null")
                    }
                }

                override fun onBusinessError(code: String, msg: String?) {
                    pDMessage.value = BaseViewModel.PDMessage(false, "用户信息")
                    // When msg is null, the dialog is hidden and no toast is shown.
                    msg?.let { toast.value = BaseViewModel.ToastMessage(it) }
                }
            })
        )
    }
}
