/*
 * Turns fingerprint authentication callbacks into log lines and toast requests. Each outcome posts
 * an EventBusPostData tagged SEND_TOAST on the default EventBus, and whatever subscribes decides
 * how to show it. Error, help and success messages pass on the platform's codes and strings. A
 * failed match, where a finger was read but not recognised, posts a fixed retry message instead.
 */
package com.wy.gxyibaoapplication.customView

import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import org.greenrobot.eventbus.EventBus

class MyFingerprintCallback : FingerprintManagerCompat.AuthenticationCallback() {
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {

        LogUtil.Logi("errMsgId=$errMsgId  |errString=$errString")
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "errMsgId=$errMsgId  |errString=$errString"
            )
        )
        // A lockout error posts a second toast after the general error toast above.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            LogUtil.Logi("errString=$errString")
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.SEND_TOAST, "rrString=$errString"))
        }

    }

    override fun onAuthenticationFailed() {

        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.SEND_TOAST, "指纹认证失败，请再试一次"))
        LogUtil.Logi("指纹认证失败，请再试一次")

    }

    /**
     * Help codes report recoverable sensor conditions, and they are passed on as they arrive.
     */
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.SEND_TOAST,
                "helpMsgId=$helpMsgId  |helpString=$helpString"
            )
        )
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        LogUtil.Logi("resultSucceeded=$result")
        EventBus.getDefault()
            .post(EventBusPostData(EventBusEnum.SEND_TOAST, "resultSucceeded=$result"))

    }
}
