/*
 * Drives registration and SMS-code requests. Each method passes a callback to RegisterRepository
 * and adds the resulting subscription to rxManager. Replies arrive as raw JSON strings and are
 * parsed into BaseHttpResponse<String>, whose code field decides the outcome. Only a successful
 * registration sets registerResult; every other outcome just shows a toast.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.repository.RegisterRepository

class RegisterViewModel(val repository: RegisterRepository) : BaseViewModel() {

    /**
     * Starts as null and is only ever set to true, so observers should treat null as meaning no
     * successful registration yet.
     */
    var registerResult = MutableLiveData<Boolean>(null)
    var tempMsgCode = MutableLiveData<String>(null)

    /**
     * The progress message is raised before the request and lowered with the false flag when
     * onSuccess runs.
     */
    fun register(mobile: String, code: String, psw: String) {
        pdMessage.value = PDMessage(true, "注册中...")
        // The repository call sits inside the safe call, so when rxManager is null the request is
        // never made.
        rxManager?.addObserver(repository
                .register(mobile, code, psw, object : ObserverResult<String>(this@RegisterViewModel) {
                    override fun onSuccess(code: String, data: String?) {
                        pdMessage.value = PDMessage(false, "注册中...")
                        data?.also { josn ->
                            val type = object : TypeToken<BaseHttpResponse<String>>() {}.type
                            val response = Gson().fromJson<BaseHttpResponse<String>>(josn, type)
                            // Codes are compared as strings: "200" is success, "2" shows a fixed
                            // "fail" toast, and any other code shows the server's msg.
                            when (response.code) {
                                "200" -> {
                                    registerResult.value = true
                                    setToast("注册成功")
                                }
                                "2" -> {
                                    setToast("fail")
                                }
                                else -> {
                                    setToast(response.msg.toString())
                                }
                            }
                        }
                    }
                }))
    }

    /**
     * Follows the same flow as register, but identifies the user by name and ID card instead of a
     * phone code, and has no special case for "2".
     */
    fun registerWithoutSMS(name: String, idCard: String, psw: String) {
        pdMessage.value = PDMessage(true, "注册中...")
        rxManager?.addObserver(repository
                .registerWithoutSMS(name, idCard, psw, object : ObserverResult<String>(this@RegisterViewModel) {
                    override fun onSuccess(code: String, data: String?) {
                        pdMessage.value = PDMessage(false, "注册中...")
                        data?.also {
                            val type = object : TypeToken<BaseHttpResponse<String>>() {}.type
                            val response = Gson().fromJson<BaseHttpResponse<String>>(it, type)
                            when (response.code) {
                                "200" -> {
                                    registerResult.value = true
                                    setToast("注册成功")
                                }
                                else -> {
                                    setToast(response.msg.toString())
                                }
                            }
                        }
                    }
                }))
    }

    /**
     * No progress message is shown here, and a non-200 code in the body uses the error toast type.
     */
    fun sendPhoneCode(phone: String) {
        rxManager?.addObserver(repository
                .sendPhoneCode(phone, object : ObserverResult<String>(this@RegisterViewModel) {
                    override fun onSuccess(code: String, data: String?) {
                        data?.also {
                            val type = object : TypeToken<BaseHttpResponse<String>>() {}.type
                            val response = Gson().fromJson<BaseHttpResponse<String>>(it, type)
                            when (response.code) {
                                "200" -> {
                                    setToast("发送成功")
                                }
                                else -> {
                                    setToast(response.msg.toString(), ToastType.TOAST_ERR)
                                }
                            }
                        }
                    }
                }))
    }
}
