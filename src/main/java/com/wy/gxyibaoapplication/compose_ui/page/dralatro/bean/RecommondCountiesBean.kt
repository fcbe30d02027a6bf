/*
 * Gson-mapped county record: a name plus a code that JSON may send as "code" or "id".
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean

import com.google.gson.annotations.SerializedName

data class RecommondCountiesBean(
    @SerializedName("name")
    var name: String,
    @SerializedName(value = "code", alternate = ["id"])
    var id: String,
)
