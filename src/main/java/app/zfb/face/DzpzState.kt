package app.zfb.face

import com.google.gson.annotations.SerializedName

/*
 * @Desc 用户电子凭证状态
 */
data class DzpzState(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzStatus? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
