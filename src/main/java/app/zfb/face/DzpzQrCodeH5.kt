package app.zfb.face

import com.google.gson.annotations.SerializedName

/**
 * @Desc 获取二维码H5数据类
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
