/*
 * Like AreaCityBean, except that the field areaMenuList is filled from the JSON key
 * "areaMenuNewList" with AreaMenuBean2 entries.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AreaCityBean2(
    @SerializedName("areaId")
    var areaId: String? = "",
    @SerializedName("areaName")
    var areaName: String? = "",
    @SerializedName("areaMenuNewList")
    val areaMenuList: ArrayList<AreaMenuBean2>? = null,
)
