/*
 * Holds one area from JSON: Gson maps areaName and areaId onto name and id, and nests its
 * counties.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

data class CityBean(@field:SerializedName("areaName") var name: String,
                    @field:SerializedName("areaId") var id: String,
                    @field:SerializedName("counties") var countieList:ArrayList<CountiesBean>
)
