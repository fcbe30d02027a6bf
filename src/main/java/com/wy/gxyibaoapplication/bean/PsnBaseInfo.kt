/*
 * Gson maps JSON with code, message and data keys onto this class, and the data object becomes
 * psnData.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class PsnBaseInfo(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("data")
    val psnData: PsnBaseData? = null
)
