package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**
 * 支付宝 人脸识别结果信息
 */
data class ZfbFaceCertify(

    @SerializedName("code")
    var code: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("data")
    var data: ZfbFaceCertifyInfo? = null,
)
