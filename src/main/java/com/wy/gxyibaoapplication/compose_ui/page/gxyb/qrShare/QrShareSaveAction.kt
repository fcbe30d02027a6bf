/*
 * Saves the QR image as a () -> Unit action. The path is read from both states at call time, so
 * later changes to them take effect.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class QrShareSaveAction(
    private val qrVM: QrShareViewModel,
    private val mainActivity: ComponentActivity,
    private val mSaveShareUrlPath: MutableState<String>,
    private val saveQrCodeName: MutableState<String>,
) :
    () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // The path is the directory state, a slash, then the name state; the third argument is
            // a fixed title string.
            qrVM.saveImage(
                mainActivity, "${mSaveShareUrlPath.value}/${saveQrCodeName.value}", "广西医保APP分享二维码"
            )
        }
    }
}
