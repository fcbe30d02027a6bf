/*
 * Gson maps JSON areaName and areaId onto name and id for each entry in CityBean's counties.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class CountiesBean(
    @field:SerializedName("areaName") var name: String,
    @field:SerializedName("areaId") var id: String
)
