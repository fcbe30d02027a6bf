package app.zfb.face

import com.google.gson.annotations.SerializedName

/**
 * @Desc 设置密码H5数据类
 */
data class DzpzSetPswH5(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzSetPswH5Info? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
