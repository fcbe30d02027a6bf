/*
 * Shows a centered, non-cancelable dialog while a fingerprint scan runs through
 * FingerprintManagerCompat. Each show() starts a fresh authentication with a new
 * CancellationSignal, and every dismiss() cancels that signal, so the scan lasts only as long as
 * the dialog is open. Results go to MyFingerCallback. Help and failure messages are posted as
 * toast events on the default EventBus.
 */
package com.wy.gxyibaoapplication.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.databinding.DataBindingUtil
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogFingerPrintBinding
import org.greenrobot.eventbus.EventBus

class MyFingerPrintDialog(context: Context, var callBack: MyFingerCallback? = null) : Dialog(context) {
    /**
     * Created on the first show() and reused on every later show.
     */
    var aCallback: FingerprintManagerCompat.AuthenticationCallback? = null

    lateinit var binding: DialogFingerPrintBinding

    /**
     * Replaced on every show(); dismiss() cancels whichever signal is current.
     */
    var mCancellationSignal: CancellationSignal? = null

    var fingerprintManagerCompat:FingerprintManagerCompat? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_finger_print,
                null,
                false
            )
        setContentView(binding.root);
        // 屏蔽点击外部消失
        setCancelable(false)
        val params = window!!.attributes
        params.gravity = Gravity.CENTER // 或者其他位置

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        window!!.attributes = params;
        initData()

        initListener()

        LogUtil.Logi("MyFingerPrintDialog---oncreate")
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {

    }

    override fun dismiss() {
        LogUtil.Logi("MyFingerPrintDialog---dismiss")
        // Cancelling first stops the sensor scan so it does not outlive the dialog. The null check
        // skips this when show() was never called.
        mCancellationSignal?.cancel()
        super.dismiss()
    }

    override fun show() {
        LogUtil.Logi("MyFingerPrintDialog---show")
        if (fingerprintManagerCompat == null) {
            fingerprintManagerCompat = FingerprintManagerCompat.from(context)
        }

        if (aCallback == null) {
            aCallback = object : FingerprintManagerCompat.AuthenticationCallback() {
                //表示错误不可恢复，指纹操作已终止
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    LogUtil.Logi("errMsgId=${errMsgId}  |errString=${errString}")
                    // Only codes 7 and 5 reach callBack, and any other error code is only logged.
                    // Code 7 also posts its message as a toast event.
                    if (errMsgId == 7) {
                        // 用户多次指纹验证失败
                        callBack?.onAuthenticationCancel(errString.toString())
                        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST,errString.toString()))
                    }
                    if (errMsgId == 5) {
                        // 指纹操作已取消
                        callBack?.onAuthenticationCancel(errString.toString())
                    }
                }

                // 用于响应指纹图片采集提示消息
                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST,helpString.toString()))
                }

                //表示指纹认证成功时调用此回调。该回调指定从已识别传感器上收集的识别数据。
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    callBack?.onAuthenticationSucceeded(result)
                    // Dismissing here also cancels the signal, which ends this authentication.
                    dismiss()

                }

                // 指纹识别结果错误时引用。
                override fun onAuthenticationFailed() {
                    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST,"指纹认证失败，请再试一次"))
                    LogUtil.Logi("指纹认证失败，请再试一次")

                }
            }
        }

        // A cancelled CancellationSignal stays cancelled, so each show() needs a new one for the
        // scan to run.
        mCancellationSignal = CancellationSignal()

        // Passes no crypto object, flags 0 and a null handler. Authentication starts before
        // super.show(), which also runs onCreate the first time the dialog is shown.
        fingerprintManagerCompat?.authenticate(null,0,mCancellationSignal!!,aCallback!!,null)

        super.show()
    }
}
