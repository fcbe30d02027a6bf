/*
 * Maps a home notice JSON response through Gson; the constructor defaults each of its four
 * nullable string fields to empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.google.gson.annotations.SerializedName

data class HomeNoticeMsgBean(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("data")
    val data: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("type")
    val type: String? = ""
)
