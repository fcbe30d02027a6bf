/*
 * Maps a province from JSON, renaming the keys areaName, areaId and cities to name, id and
 * cityList.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProvinceBean(
    @SerializedName("areaName")
    var name: String,
    @SerializedName("areaId")
    var id: String,
    @SerializedName("cities")
    var cityList: ArrayList<CityBean>
)
