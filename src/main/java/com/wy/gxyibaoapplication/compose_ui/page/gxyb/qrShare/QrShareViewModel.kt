package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.activity.ComponentActivity
import app.qrshare.CreateQrCodeImageContinuation
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class QrShareViewModel : BaseViewModel() {
    val url = MutableStateFlow<String?>("http://share.example/")

    val isLoading = MutableStateFlow(false)
    fun createQrCode(
        context: ComponentActivity,
        qrCodeStr: String,
        saveShareUrlDir: String,
        saveShareUrlName: String
    ) {
        // The continuation takes its arguments in its own order: directory, QR text, activity,
        // file name, then this view model.
        launchIO(
            block = CreateQrCodeImageContinuation(saveShareUrlDir, qrCodeStr, context, saveShareUrlName, this@QrShareViewModel)
        )

    }

}
