/*
 * Gson model of a single notice entry, with each field a nullable String defaulting to empty and
 * named by its JSON key.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.google.gson.annotations.SerializedName

data class NoticeCenterInfo(
    @SerializedName("msgBizType")
    val msgBizType: String? = "",
    @SerializedName("msgCont")
    val msgCont: String? = "",
    @SerializedName("msgId")
    val msgId: String? = "",
    @SerializedName("readStas")
    val readStas: String? = "",
    @SerializedName("sendTime")
    val sendTime: String? = "",
)
