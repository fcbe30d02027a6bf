/*
 * Gson-mapped city record: a name, a code that JSON may send as "code" or "id", and counties from
 * "sub" or "children".
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean

import com.google.gson.annotations.SerializedName

data class RecommondCityBean(
    @SerializedName("name")
    var name: String,
    @SerializedName(value = "code", alternate = ["id"])
    var id: String,
    @SerializedName(value = "sub", alternate = ["children"])
    var countieList: ArrayList<RecommondCountiesBean>,
)
