/*
 * Drives password reset: it sends an SMS code, submits mobile, code and new password, and then
 * updates the stored fingerprint-login password. Responses arrive as String bodies that are parsed
 * again with Gson into BaseHttpResponse, where code "200" means success. After a successful reset
 * with a non-empty account, updateFingerPrint loads all LoginUserFingerprint records, encrypts the
 * new password into the one matching the account and saves it. commitResult turns true when that
 * chain ends, whether by saving, finding no match, or failing. Business errors in the fingerprint
 * steps leave commitResult unset.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.repository.FindPwdRepository
import com.wy.gxyibaoapplication.utli.REAUtil

class FindPwdViewModel(val repository: FindPwdRepository) : BaseViewModel() {
    /**
     * Only set, always to true, at the end of the fingerprint update chain, and never from commit
     * directly.
     */
    var commitResult: MutableLiveData<Boolean?> = MutableLiveData(null)
    var tempMsgCode: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * account may be null. It is used only to find the fingerprint record, while mobile identifies
     * the user to the server.
     */
    fun commit(account: String?, mobile: String, code: String, psw: String) {
        pDMessage.value = PDMessage(true, "提交中...")
        rxManager?.addObserver(
            repository.findPsw(mobile, code, psw,
                object : ObserverResult<String>(this) {
                    override fun onSuccess(code: String, data: String?) {
                        pDMessage.value = PDMessage(false, "提交中...")
                        if (data != null) {
                            // The body is a JSON string that is parsed again into
                            // BaseHttpResponse. Code "200" means success, and any other code
                            // shows the server's msg.
                            val loginResponse =
                                Gson().fromJson<BaseHttpResponse<String>>(data,
                                    object : TypeToken<BaseHttpResponse<String>>() {}.type)
                            when (loginResponse.code) {
                                "200" -> {
                                    setToast("修改密码成功")
                                    // With a null or empty account the fingerprint step is
                                    // skipped, so commitResult is never set for this reset.
                                    if (account != null && account.isNotEmpty()) {
                                        updateFingerPrint(account, psw)
                                    }
                                }
                                else -> {
                                    // A null msg is rendered by the string template as the text
                                    // "null".
                                    setToast("${loginResponse.msg}")
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Unlike commit, no progress message is shown. A non-200 code shows the server msg as an error
     * toast.
     */
    fun sendPhoneCode(phone: String) {
        rxManager?.addObserver(
            repository.sendPhoneCode(
                phone = phone, listener = object : ObserverResult<String>(this) {
                    override fun onSuccess(code: String, data: String?) {
                        if (data != null) {
                            val loginResponse =
                                Gson().fromJson<BaseHttpResponse<String>>(data,
                                    object : TypeToken<BaseHttpResponse<String>>() {}.type)
                            when (loginResponse.code) {
                                "200" -> {
                                    setToast("发送成功")
                                }
                                else -> {
                                    setToast("${loginResponse.msg}", ToastType.TOAST_ERR)
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    fun updateFingerPrint(account: String, newPsw: String) {
        rxManager?.addObserver(
            repository.queryAllfingerPrint(
                object : ObserverListener<List<LoginUserFingerprint>> {
                    override fun onSuccess(code: String, data: List<LoginUserFingerprint>?) {
                        if (data != null) {
                            var update = false
                            // Only the first record whose account matches is updated, because of
                            // the break.
                            for (item in data) {
                                if (item.account == account) {
                                    val wj = REAUtil.getPublickCipher()
                                    // newPsw is encrypted with the cipher from
                                    // REAUtil.getPublickCipher, and the result replaces the
                                    // record's password before it is saved.
                                    val encrypt = REAUtil.encrypt(newPsw, wj)
                                    item.password = encrypt
                                    updateFingerPrint(item)
                                    update = true
                                    break
                                }
                            }
                            // With no matching record there is nothing to save, so completion is
                            // reported at once.
                            if (!update) {
                                commitResult.value = true
                            }
                        } else {
                            commitResult.value = true
                        }

                    }

                    override fun onError(e: Throwable) {
                        LogUtil.Logi("!!error:" + e.message)
                        commitResult.value = true
                    }

                    // Business errors are ignored, so commitResult stays unset on this path.
                    override fun onBusinessError(code: String, msg: String?) {

                    }

                }
            ))
    }

    /**
     * Both success and failure set commitResult to true, so observers learn the chain finished but
     * not whether the save worked.
     */
    private fun updateFingerPrint(it: LoginUserFingerprint) {
        repository.updateUser(it, object : ObserverListener<Boolean> {
            override fun onSuccess(code: String, data: Boolean?) {
                LogUtil.Logi("dao-Update-Success")
                commitResult.value = true
            }

            override fun onError(e: Throwable) {
                LogUtil.Logi("dao-Update-错误-${e.message}")
                commitResult.value = true
            }

            override fun onBusinessError(code: String, msg: String?) {

            }

        })
    }


}
