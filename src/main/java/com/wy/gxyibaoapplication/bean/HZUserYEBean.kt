/*
 * Gson maps a response envelope of code, type and message, and reads its data object into yeData.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class HZUserYEBean(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
    val yeData: UserYEData? = UserYEData()
)
