/*
 * Holds three status strings that Gson maps from the same-named JSON keys; only authState can be
 * reassigned.
 */
package app.zfb.face

import com.google.gson.annotations.SerializedName

data class DzpzStatus(
    @SerializedName("authState")
    var authState: String? = "", //身份认证状态
    @SerializedName("pwdStatus")
    val pwdStatus: String? = "", //密码状态
    @SerializedName("insuFlag")
    val insuFlag: String? = "",  //参保状态
)
