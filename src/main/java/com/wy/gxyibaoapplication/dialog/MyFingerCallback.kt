/*
 * Callbacks for fingerprint authentication outcomes: a terminal cancellation with its message, or
 * success with the recognition result.
 */
package com.wy.gxyibaoapplication.dialog

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

interface MyFingerCallback {
    // 表示错误不可恢复，指纹操作已终止
    fun onAuthenticationCancel(errMsg: String)
    //表示指纹认证成功时调用此回调。该回调指定从已识别传感器上收集的识别数据。
    fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult)
}
