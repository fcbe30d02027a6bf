/*
 * Holds a Gson-mapped city entry with its id, name, sort, status and menu groups.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * sort and status are kept as strings; missing strings default to empty and typeMenus to null.
 */
data class HomeAreaCityBean(
    @SerializedName("areaId")
    var areaId: String? = "",
    @SerializedName("areaName")
    var areaName: String? = "",
    @SerializedName("sort")
    var sort: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("typeMenus")
    val typeMenus: TypeMenus? = null
)
