/*
 * Base for activities bound to a BaseViewModel subclass. onCreate asks the subclass for its model
 * through getModel and builds one progress dialog. It then observes the model's toast and
 * pdMessage LiveData, so the model can raise toasts and show or hide the dialog without touching
 * the view. The activity stays registered on the default EventBus from its first onStart until
 * onDestroy. onDestroy also dismisses the dialog and calls the model's onDestroy.
 */
package com.beltadex.lib_common.ui

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.dialog.CustomProgressDialog
import com.beltadex.lib_common.util.CommonUtil
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.viewModel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<T : BaseViewModel> : AppCompatActivity() {

    val TAG: String = "lifeCycle"        //基类Activity

    /**
     * Set to the activity itself in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    //加载是的弹出框
    var progressDialog: CustomProgressDialog? = null

    /**
     * Null until onCreate fills it from getModel, so the observers and onDestroy reach it only
     * through safe calls.
     */
    var viewModel:T? = null

    override fun onStart() {
        LogUtil.Logi(componentName.toString() + ":onStart()", TAG)
        super.onStart()
        // onStart runs again after every onStop, so this check keeps the activity from being
        // registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        LogUtil.Logi(componentName.toString() + ":onStop()", TAG)
        super.onStop()
    }

    override fun onDestroy() {
        LogUtil.Logi(componentName.toString() + ":onDestroy()", TAG)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dismisses the dialog before super.onDestroy so it is not left showing for a finished
        // activity.
        showLoadDialog(false,"")
        viewModel?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        LogUtil.Logi(componentName.toString() + ":onPause()", TAG)
        super.onPause()
    }

    override fun onResume() {
        LogUtil.Logi(componentName.toString() + ":onResume()", TAG)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.Logi(componentName.toString() + ":onCreate()", TAG)
        super.onCreate(savedInstanceState)
        CommonUtil.disabledDisplayDpiChange(super.getResources())
        mContext = this

        viewModel = getModel()

        progressDialog = CustomProgressDialog.createDialog(mContext,"")

        viewModel?.let {
            // With a non-null code, only TOAST_SUCCESS gets a success toast and every other type
            // gets an info toast; for example, TOAST_ERR with a code shows info(message).
            it.toast?.observe(this, Observer {
                it?.let { message ->
                    message.code?.let {
                        when (message.type) {
                            BaseViewModel.ToastType.TOAST_SUCCESS -> XToastUtils.success(message.message.toString())
                            else -> XToastUtils.info(message.message.toString())
                        }
                    }?:let {
                        // Without a code, the text gets a trailing space, and TOAST_ERR still
                        // shows as an info toast.
                        when (message.type) {
                            BaseViewModel.ToastType.TOAST_INFO -> XToastUtils.info("${message.message} ")
                            BaseViewModel.ToastType.TOAST_SUCCESS -> XToastUtils.success("${message.message} ")
                            BaseViewModel.ToastType.TOAST_ERR -> XToastUtils.info("${message.message} ")
                            else -> XToastUtils.info(message.message.toString())
                        }
                    }
                }
            })

            // The model drives the dialog: isShow true sets msg and shows it, and false dismisses
            // it.
            it.pdMessage?.observe(this, Observer {
                it?.let {
                    showLoadDialog(it.isShow, it.msg)
                }
            })
        }

    }

    private fun showLoadDialog(isShow: Boolean,msg: String?) {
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
    open fun enventBusHandler(event: EventBusPostData) {
    }

    /**
     * Called once in onCreate after super.onCreate, and the result becomes viewModel.
     */
    abstract fun getModel(): T
}
