package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**
 * 支付宝人脸信息
 */
data class  ZfbFaceCertifyInfo(
    /**
     * 本次人脸识别的certify_id
     */
    @SerializedName("certifyId")
    var certifyId: String? = "",

    /**
     * 唯一请求id
     */
    @SerializedName("reqId")
    var reqId: String? = "",

    @SerializedName("token")
    var token: String? = "",

    @SerializedName("url")
    var url: String? = ""
)
