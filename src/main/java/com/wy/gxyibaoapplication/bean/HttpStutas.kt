/*
 * Holds a status response read by Gson, which takes "code" or "status" for the code and "msg" or
 * "message" for the message.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class HttpStutas(
    @SerializedName(alternate = ["status"], value = "code") var code: String,
    @SerializedName(value = "yaz001") var yaz001: String? = "",
    @SerializedName(value = "aaz002") var aaz002: String? = "",
    @SerializedName(alternate = ["message"], value = "msg") var msg: String? = ""
) {

    /**
     * A null msg, yaz001 or aaz002 still prints, as the text null.
     */
    override fun toString(): String =
        "code=$code msg=$msg yaz001=$yaz001 aaz002=$aaz002"

}
