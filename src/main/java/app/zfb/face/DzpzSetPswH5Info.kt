/*
 * Carries one nullable linkUrl, which Gson fills from the JSON key of that name.
 */
package app.zfb.face

import com.google.gson.annotations.SerializedName

data class DzpzSetPswH5Info(
    @SerializedName("linkUrl")
    var linkUrl: String? = ""
)
