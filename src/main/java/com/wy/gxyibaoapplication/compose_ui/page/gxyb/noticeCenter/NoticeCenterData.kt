/*
 * Gson model of the notice-center response envelope: code, message and type as strings, with the
 * JSON "data" object mapped to data2.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.google.gson.annotations.SerializedName

data class NoticeCenterData(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("data")
    val data2: NoticeCenterData2? = null,
)
