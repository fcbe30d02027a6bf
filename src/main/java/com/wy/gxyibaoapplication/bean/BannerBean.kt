package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * banner
 */
data class BannerBean(
    @ApiField("message")
    val message: String? = "",
    @ApiField("homeCarousel")
    val homeCarousel: ArrayList<HomeCarousel>? = null
)
