package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * 百度地图地理位置信息
 */
data class BaiDuLocationAddress(
    @SerializedName("formatted_address")
    val address: String,
    @SerializedName("business")
    val business: String,
    @SerializedName("cityCode")
    val cityCode: String,

    @SerializedName("addressComponent")
    val component: AddressComponent? = null
)
