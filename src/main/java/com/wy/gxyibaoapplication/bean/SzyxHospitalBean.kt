/*
 * Gson fills an image URL string and a nullable list of HospitalBean entries.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SzyxHospitalBean(
    @SerializedName("imgUrl")
    var imgUrl: String = "",
    @SerializedName("hospitalList")
    var hospitalList: ArrayList<HospitalBean>? = null)
