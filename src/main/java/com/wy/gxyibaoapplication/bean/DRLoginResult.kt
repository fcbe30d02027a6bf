/*
 * Gson model of a login response: code, type and message strings plus a DRLoginInfo payload that
 * stays null when absent.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class DRLoginResult(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("type")
    var type: String?="",
    @SerializedName("message")
    var message: String?="",
    @SerializedName("data")
    var data: DRLoginInfo? = null){
}
