package com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key "code" fills id, and "sub" fills countieList.
 */
data class RecommondCityBean(
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var id: String,
    @SerializedName("sub")
    var countieList: ArrayList<RecommondCountiesBean>,
)
