/*
 * Wraps a QR-image request as a no-argument function object, so it can be passed wherever a () ->
 * Unit callback is expected.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.activity.ComponentActivity

internal class QrShareCreateQrAction(
    private val qrVM: QrShareViewModel,
    private val mainActivity: ComponentActivity,
    private val qrCodeStr: String,
    private val saveShareUrlDir: String,
    private val saveShareUrlName: String
) :
    () -> Unit {
    override fun invoke() {
        // Each call forwards the stored arguments unchanged.
        qrVM.createQRCodeImage(
            mainActivity, qrCodeStr, saveShareUrlDir, saveShareUrlName
        )
    }
}
