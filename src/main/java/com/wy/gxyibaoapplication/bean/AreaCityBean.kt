/*
 * Gson model for one area: its id, its name, and the AreaMenuBean entries read from
 * "areaMenuList".
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AreaCityBean(
    @SerializedName("areaId")
    var areaId: String? = "",
    @SerializedName("areaName")
    var areaName: String? = "",
    @SerializedName("areaMenuList")
    val areaMenuList: ArrayList<AreaMenuBean>? = null,
)
