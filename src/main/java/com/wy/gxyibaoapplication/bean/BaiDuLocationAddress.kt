package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * 百度地图地理位置信息
 */
data class BaiDuLocationAddress(
    @ApiField("formatted_address")
    val address: String,
    @ApiField("business")
    val business: String,
    @ApiField("cityCode")
    val cityCode: String,

    @ApiField("addressComponent")
    val component: AddressComponent? = null
)
