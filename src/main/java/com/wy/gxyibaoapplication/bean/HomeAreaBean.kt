/*
 * Holds Gson-mapped home area data: an image, a theme, carousel items and city entries.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills areaCityList from the JSON key homeMenu; lists missing from the JSON stay null.
 */
data class HomeAreaBean(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("theme")
    var theme: String? = "",
    @SerializedName("homeCarousel")
    val homeCarousel: ArrayList<HomeCarousel>? = null,
    @SerializedName("homeMenu")
    val areaCityList: ArrayList<HomeAreaCityBean>? = null
)
