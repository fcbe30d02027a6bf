/*
 * Maps a user balance JSON response through Gson into nullable strings; the constructor defaults
 * balance to "0" and the other fields to empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.google.gson.annotations.SerializedName

data class HomeUserYEBean(
    @SerializedName("principal")
    val principal: String? = "",
    @SerializedName("balance")
    val balance: String? = "0",
    @SerializedName("interest")
    val interest: String? = "",
    @SerializedName("realBalc")
    val realBalc: String? = "",
)
