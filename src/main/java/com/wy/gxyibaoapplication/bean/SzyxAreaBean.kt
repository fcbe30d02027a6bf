package com.wy.gxyibaoapplication.bean

import serialization.ApiField

import java.util.ArrayList

/**
 * Missing names default to "", but a missing hospital list stays null.
 */
data class SzyxAreaBean(
    @ApiField("areaCode")
    var areaCode: String = "",
    @ApiField("areaName")
    var areaName: String = "",
    @ApiField("hospitalInfoList")
    var hospitalInfoList: ArrayList<HospitalInfo>? = null
)
