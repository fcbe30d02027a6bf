/*
 * Gson model of one notice; because every property has a default, Kotlin generates a no-argument
 * constructor, so keys missing from the JSON keep their defaults.
 */
package app.notice

import com.google.gson.annotations.SerializedName

data class NoticeCenterInfo(
    @SerializedName("msgBizType")
    val msgBizType: String="",
    @SerializedName("msgCont")
    val msgCont: String="",
    @SerializedName("msgId")
    val msgId: String="",
    @SerializedName("readStas")
    val readStas: String="",
    @SerializedName("sendTime")
    val sendTime: String="",
)
