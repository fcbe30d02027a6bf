/*
 * Wraps a response of code, message and type strings, plus a nested DzpzSetPswH5Info under data,
 * which is null by default.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzSetPswH5(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzSetPswH5Info? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
