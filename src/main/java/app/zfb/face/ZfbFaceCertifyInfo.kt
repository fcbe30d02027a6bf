/*
 * Carries certifyId, reqId, token and url, each nullable and read by Gson from its same-named JSON
 * key.
 */
package app.zfb.face

import com.google.gson.annotations.SerializedName

data class ZfbFaceCertifyInfo(
    @SerializedName("certifyId")
    var certifyId: String? = "",
    @SerializedName("reqId")
    var reqId: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("url")
    var url: String? = "",
)
