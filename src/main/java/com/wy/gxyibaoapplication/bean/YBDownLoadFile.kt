package com.wy.gxyibaoapplication.bean

import serialization.ApiField

import java.util.ArrayList

/**
 * The list is filled from the "rows" field, not from "helpManageList".
 */
data class YBDownLoadFile(
    @ApiField("guideUrl") val guideUrl:String? = "",
    @ApiField("total") val total:String? = "",
    @ApiField("rows") val helpManageList: ArrayList<HelpManageBean>? = null
)
