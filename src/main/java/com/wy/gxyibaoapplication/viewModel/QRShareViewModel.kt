/*
 * Fetches a share URL through the repository and publishes it in shareUrl. Only the success path
 * is overridden, so errors are left to the base ObserverResult.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.repository.QRShareRepository

class QRShareViewModel(val repository: QRShareRepository) : BaseViewModel() {

    var shareUrl = MutableLiveData<String>(null)
    fun getShareData() {
        rxManager?.addObserver(repository.getShareData(object :
            ObserverResult<String>(this) {
            override fun onSuccess(code: String, data: String?) {
                // A null result leaves shareUrl unchanged.
                data?.also {
                    shareUrl.value = it
                }
            }
        }))
    }
}
