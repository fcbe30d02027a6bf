/*
 * Gson fills an area's code and name, plus its HospitalInfo list, which stays null when the JSON
 * omits it.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SzyxAreaBean(
    @SerializedName("areaCode")
    var areaCode: String = "",
    @SerializedName("areaName")
    var areaName: String = "",
    @SerializedName("hospitalInfoList")
    var hospitalInfoList: ArrayList<HospitalInfo>? = null
)
