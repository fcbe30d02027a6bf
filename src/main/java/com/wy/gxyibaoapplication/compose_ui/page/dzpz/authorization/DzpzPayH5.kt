/*
 * Gson-mapped response envelope with string code, message and type fields plus an optional
 * DzpzPayH5Info payload.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzPayH5(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzPayH5Info? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
