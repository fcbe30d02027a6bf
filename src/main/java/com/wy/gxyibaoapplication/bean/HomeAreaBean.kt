package com.wy.gxyibaoapplication.bean

import serialization.ApiField
import java.util.ArrayList

/**
 * The areaCityList property is filled from the "homeMenu" key. Both lists default to null, not
 * empty.
 */
data class HomeAreaBean(
    @ApiField("imgUrl")
    var imgUrl: String? = "",
    @ApiField("theme")
    var theme: String? = "",
    @ApiField("homeCarousel")
    val homeCarousel: ArrayList<HomeCarousel>? = null,
    @ApiField("homeMenu")
    val areaCityList: ArrayList<HomeAreaCityBean>? = null
)
