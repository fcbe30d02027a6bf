/*
 * Gson envelope for the notice list reply: code, message and type sit beside data, which holds the
 * NoticeCenterPage or stays null when absent.
 */
package app.notice

import com.google.gson.annotations.SerializedName

data class NoticeCenterResponse(
    @SerializedName("code")
    val code: String="",
    @SerializedName("message")
    val message: String="",
    @SerializedName("type")
    val type: String="",
    @SerializedName("data")
    val data: NoticeCenterPage? = null
) {
    override fun toString(): String =
        "NoticeCenterData(code=$code, message=$message, type=$type, data2=$data)"
}
