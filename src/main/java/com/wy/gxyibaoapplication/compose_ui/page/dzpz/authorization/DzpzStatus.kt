/*
 * Holds the authState, pwdStatus and insuFlag strings; only authState is a var, so it alone can be
 * reassigned.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

data class DzpzStatus(
    @SerializedName("authState")
    var authState: String? = "",
    @SerializedName("pwdStatus")
    val pwdStatus: String? = "",
    @SerializedName("insuFlag")
    val insuFlag: String? = ""
)
