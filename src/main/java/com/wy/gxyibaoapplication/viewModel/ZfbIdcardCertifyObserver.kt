/*
 * Handles the response to a certification request for MainViewModel. Each outcome first posts a
 * PDMessage with false. A business error shows its message as a toast when one is present.
 * Non-null data is logged and passed to viewModel.zfbIdcardCertify inside viewModelScope, together
 * with the bizCode held in a Ref. Null data shows a "certifyId:null" toast.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class ZfbIdcardCertifyObserver(
    private val viewModel: MainViewModel,
    private val bizCode: Ref.ObjectRef<String>,
    private val activity: FragmentActivity,
    baseModel: BaseViewModel
) : ObserverResult<ZfbIdcardCertify>(baseModel) {
    override fun onBusinessError(code: String, msg: String?) {
        viewModel.pdMessage.value = BaseViewModel.PDMessage(false, "支付宝身份验证")
        msg?.let { viewModel.toast.value = BaseViewModel.ToastMessage(it) }
    }

    override fun onSuccess(code: String, data: ZfbIdcardCertify?) {
        viewModel.pdMessage.value = BaseViewModel.PDMessage(false, "支付宝身份验证")

        if (data != null) {
            LogUtil.Logi(data.toString())
            viewModel.viewModelScope.launch {
                // The Ref's element is read inside the coroutine and must be non-null there, or !!
                // throws.
                viewModel.zfbIdcardCertify(data, bizCode.element!!, activity)
            }
        } else viewModel.toast.value = BaseViewModel.ToastMessage("certifyId:null")
    }


}
