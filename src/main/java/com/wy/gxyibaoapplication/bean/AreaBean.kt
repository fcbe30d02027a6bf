/*
 * Gson model for an area response: an image URL plus city entries from "rows".
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AreaBean(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("rows")
    val areaCityList: ArrayList<AreaCityBean>? = null,
)
