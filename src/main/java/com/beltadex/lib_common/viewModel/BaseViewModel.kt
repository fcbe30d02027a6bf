/*
 * Base for ViewModels that runs coroutine work in viewModelScope under a timeout and exposes toast
 * and progress-dialog state as LiveData. launchUI runs on the main dispatcher and launchIO on the
 * IO dispatcher. Both catch exceptions, log them, pass them to BaseNetworkException.onError and
 * then to the caller's errorHandle. An RxManager holds Rx subscriptions until onDestroy disposes
 * it.
 */
package com.beltadex.lib_common.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.BaseNetworkException
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus

abstract class BaseViewModel : ViewModel(){

    /**
     * Nullable because onDestroy disposes it and sets it to null, so callers must use safe calls
     * afterwards.
     */
    var rxManager: RxManager?=RxManager()

    /** Toast数据类
     */
    data class ToastMessage(var message: String?,var code:Int?=null , var type: ToastType? = ToastType.TOAST_INFO)

    /** pd数据类
     */
    data class PDMessage( var isShow:Boolean,var msg: String?)

    /** Toast的type
     */
    enum class ToastType{
        TOAST_INFO,
        TOAST_ERR,
        TOAST_SUCCESS
    }

    var toast = MutableLiveData<ToastMessage?>(null)

    var pDMessage = MutableLiveData<PDMessage?>(null)
    val pdMessage get() = pDMessage

    fun setToast(message:String){
        // Assigning value requires the main thread; code defaults to null and type to TOAST_INFO.
        toast.value = ToastMessage(message)
    }

    fun setToast(message:String,mType:ToastType){
        toast.value = ToastMessage(message, type = mType)
    }

    fun onDestroy() {
        rxManager?.clear()
        // Once null, safe-call uses such as rxManager?.addObserver are silently skipped.
        rxManager=null
    }

    /**
     * UI代码执行，如果报错的抛出异常等
     * @param block 协程代码块
     */
    fun launchUI(
        showErrToast: Boolean = true,
        errorHandle: (Exception) -> Unit = {}, timeOut: Long = 20000,
        block: suspend CoroutineScope.() -> Unit
    ): Job =
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withTimeout(timeOut) {
                    block()
                }
            } catch (e: Exception) {
                // Rethrows only when this coroutine itself was cancelled. The
                // TimeoutCancellationException from withTimeout leaves the coroutine active, so a
                // timeout falls through and is handled like any other error.
                if (e is CancellationException && !isActive) throw e
                LogUtil.Logi("launchUI-${e.message}")
                BaseNetworkException.onError(e, showErrToast)
                errorHandle(e)
            }
        }

    /**
     * IO代码执行，如果报错的抛出异常等
     * @param block 协程代码块
     */
    fun launchIO(
        showErrToast: Boolean = true,
        errorHandle: (Exception) -> Unit = {}, timeOut: Long = 20000,
        block: suspend CoroutineScope.() -> Unit
    ): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                withTimeout(timeOut) {
                    block()
                }
            } catch (e: Exception) {
                // Posted before the cancellation check, so it is sent even when the job was
                // cancelled.
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
                if (e is CancellationException && !isActive) throw e
                LogUtil.Logi("launchIO-${e.message}")
                BaseNetworkException.onError(e, showErrToast)
                errorHandle(e)
            }
        }



}
