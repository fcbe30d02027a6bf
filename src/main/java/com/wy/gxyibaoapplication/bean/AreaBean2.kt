/*
 * Same shape as AreaBean, but "rows" entries deserialize as AreaCityBean2 instead of AreaCityBean.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AreaBean2(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("rows")
    val areaCityList: ArrayList<AreaCityBean2>? = null,
)
