/*
 * Finds the stored fingerprint-login record for one account and lets the screen switch its open
 * flag. getFingerPrint asks the repository for all records, publishes the first whose account
 * matches through fingerPrint, and updateFingerPrint then edits that same held object and passes
 * it to the repository to save, so it has effect only after a match. Failures are only logged.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData

import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil.Logi
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.repository.AccountSettingRepository

class AccountSettingViewModel(val repository: AccountSettingRepository) : BaseViewModel() {

    /**
     * Stays null until a matching record arrives; a null list or no match leaves it as it was.
     */
    var fingerPrint = MutableLiveData<LoginUserFingerprint>(null)
    fun getFingerPrint(account: String) {
        rxManager?.addObserver(repository.queryAllfingerPrint(object :
            ObserverListener<List<LoginUserFingerprint>> {
            override fun onSuccess(code: String, data: List<LoginUserFingerprint>?) {
                data?.apply {
                    forEach {
                        if (it.account == account) {
                            fingerPrint.value = it
                            // forEach is inline, so this return leaves onSuccess itself, which
                            // keeps the first match and skips any later duplicates.
                            return
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                Logi("!!error:${e.message}")
            }

            override fun onBusinessError(code: String, msg: String?) {
            }
        }))
    }

    /**
     * Does nothing until getFingerPrint has found a record. open is changed on the held object
     * in place, so observers of fingerPrint are not notified.
     */
    fun updateFingerPrint(isOpen: Boolean){
        fingerPrint.value?.apply {
            this.open = isOpen
            // Saves the same object whose open field was just changed; the outcome is only logged.
            repository.updateUser(this,object :ObserverListener<Boolean>{
                override fun onSuccess(code: String, data: Boolean?) {
                    Logi("dao-Update-Success")
                }

                override fun onError(e: Throwable) {
                    Logi("dao-Update-错误-${e.message}")
                }

                override fun onBusinessError(code: String, msg: String?) {
                }
            })
        }
    }

}
