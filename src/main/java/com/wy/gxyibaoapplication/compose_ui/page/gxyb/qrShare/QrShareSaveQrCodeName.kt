/*
 * Each call supplies a new MutableState holding the default QR image file name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object QrShareSaveQrCodeName : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("广西医保APP分享码.jpg")
}
