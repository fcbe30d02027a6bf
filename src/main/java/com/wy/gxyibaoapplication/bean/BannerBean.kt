package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * banner
 */
data class BannerBean(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("homeCarousel")
    val homeCarousel: ArrayList<HomeCarousel>? = null
)
