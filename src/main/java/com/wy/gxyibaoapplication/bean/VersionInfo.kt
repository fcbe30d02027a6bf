package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 *  版本信息
 */
data class VersionInfo(
    @ApiField("version")
    val version:String? = "",
    @ApiField("content")
    val message:String? = "",
    @ApiField("path")
    val path:String? = "",
    @ApiField("miniVersion")
    val minVersion:String? = "",
    @ApiField("necessary")
    var necessary:String? = ""
)
