package com.wy.gxyibaoapplication.bean

import annotation.ApiField
import java.util.ArrayList

/**
 * There are no defaults or nullable types here, so all three values must be supplied.
 */
data class ProvinceBean(
    @ApiField("areaName")
    var name: String,
    @ApiField("areaId")
    var id: String,
    @ApiField("cities")
    var cityList: ArrayList<CityBean>
)
