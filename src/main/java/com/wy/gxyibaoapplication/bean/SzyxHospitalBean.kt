package com.wy.gxyibaoapplication.bean

import serialization.ApiField

import java.util.ArrayList

/**
 * A missing imgUrl defaults to "", but a missing hospitalList stays null.
 */
data class SzyxHospitalBean(
    @ApiField("imgUrl")
    var imgUrl: String = "",
    @ApiField("hospitalList")
    var hospitalList: ArrayList<HospitalBean>? = null)
