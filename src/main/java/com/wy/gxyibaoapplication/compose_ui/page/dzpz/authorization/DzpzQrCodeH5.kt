package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**
 * 电子凭证激活，生成二维码 url
 */
data class DzpzQrCodeH5(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzQrCodeH5Info? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
