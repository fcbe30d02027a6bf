package app.zfb.face

import com.google.gson.annotations.SerializedName

/**
 *  支付宝人脸认证data数据类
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
