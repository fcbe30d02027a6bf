package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.google.gson.annotations.SerializedName

/**电子凭证激活状态*/
data class DzpzState(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("data")
    var data: DzpzStatus? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("type")
    var type: String? = ""
)
