package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * sort is a String, so ordering by it is lexical: "10" precedes "2".
 */
data class HomeAreaCityBean(
    @ApiField("areaId")
    var areaId: String? = "",
    @ApiField("areaName")
    var areaName: String? = "",
    @ApiField("sort")
    var sort: String? = "",
    @ApiField("status")
    var status: String? = "",
    @ApiField("typeMenus")
    val typeMenus: TypeMenus? = null
)
