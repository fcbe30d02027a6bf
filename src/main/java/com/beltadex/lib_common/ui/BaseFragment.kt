/*
 * Fragment version of the activity base. onCreate gets the model from getViemModel and builds a
 * progress dialog on the host activity. It observes the model's toast and pdMessage LiveData with
 * the fragment itself as lifecycle owner. EventBus registration lasts from the first onStart to
 * onDestroy, which also dismisses the dialog and calls the model's onDestroy.
 */
package com.beltadex.lib_common.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.dialog.CustomProgressDialog
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.viewModel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<T : BaseViewModel>  : Fragment(){

    private val TAG: String = "lifeCycle"
    private var progressDialog: CustomProgressDialog?=null

    var viewModel:T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.Logi(this::class.java.simpleName + ":onCreate()", TAG)
        super.onCreate(savedInstanceState)

        // Null until this call, so later uses reach the model through safe calls.
        viewModel = getViemModel()

        // Uses the host activity, which is attached by the time onCreate runs.
        progressDialog = CustomProgressDialog.createDialog(activity, "")

        viewModel?.let {
            // The routing differs from BaseActivity. Here a non-null code maps INFO and ERR to
            // info and SUCCESS to success, while a null code sends only TOAST_SUCCESS to success.
            // For example, TOAST_ERR with no code shows info("msg ").
            it.toast?.observe(this, Observer {
                it?.let { message ->
                    message.code?.let {
                        when (message.type) {
                            BaseViewModel.ToastType.TOAST_INFO -> XToastUtils.info(message.message.toString())
                            BaseViewModel.ToastType.TOAST_SUCCESS -> XToastUtils.success(message.message.toString())
                            BaseViewModel.ToastType.TOAST_ERR -> XToastUtils.info("${message.message} ")
                            else -> XToastUtils.info("${message.message} ")
                        }
                    }?:let {
                        when (message.type) {
                            BaseViewModel.ToastType.TOAST_SUCCESS -> XToastUtils.success("${message.message} ")
                            else -> XToastUtils.info("${message.message} ")
                        }
                    }
                }
            })

            // isShow true sets msg and shows the dialog, and false dismisses it.
            it.pdMessage?.observe(this, Observer {
                it?.let {
                    showLoadDialog(it.isShow, it.msg)
                }
            })
        }

    }

    /**
     * Called once per onCreate, and the returned model is stored in viewModel.
     */
    abstract fun getViemModel():T

    override fun onStart() {
        super.onStart()
        // onStart recurs after each onStop, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LogUtil.Logi(this::class.java.simpleName+ ":onStart()", TAG)
    }

    override fun onStop() {
        super.onStop()
        LogUtil.Logi(this::class.java.simpleName+ ":onStop()", TAG)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.Logi(this::class.java.simpleName+ ":onResume()", TAG)
    }

    override fun onDestroy() {
        LogUtil.Logi(this::class.java.simpleName+ ":onDestroy()", TAG)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The message is ignored when hiding, so this only dismisses the dialog before the
        // fragment goes.
        showLoadDialog(false,"onDestroy")
        viewModel?.onDestroy()
        super.onDestroy()
    }

    /**
     * Public, so subclasses or other callers can show or hide the same dialog directly.
     */
    fun showLoadDialog(isShow: Boolean,msg: String?) {
        if (isShow) {
            progressDialog?.let {
                it.setMessage(msg)
                it.show()
            }
        } else {
            progressDialog?.let {
                it.dismiss()
            }
        }
    }

    //接收消息处理
    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun eventBusHandler(event: EventBusPostData) {
    }
}
