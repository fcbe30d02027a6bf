package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 *  版本信息
 */
data class VersionInfo(
    @SerializedName("version")
    val version:String? = "",
    @SerializedName("content")
    val message:String? = "",
    @SerializedName("path")
    val path:String? = "",
    @SerializedName("miniVersion")
    val minVersion:String? = "",
    @SerializedName("necessary")
    var necessary:String? = ""
)
