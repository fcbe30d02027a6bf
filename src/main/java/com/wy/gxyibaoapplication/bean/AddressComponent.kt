package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

// 解析的地址组件类
data class AddressComponent(
    @SerializedName("country")
    val country: String = "中国",

    @SerializedName("province")
    val province: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("district")
    val district: String = "",

    @SerializedName("adcode")
    val adcode: String = "",

    @SerializedName("street")
    val street: String = ""
)
