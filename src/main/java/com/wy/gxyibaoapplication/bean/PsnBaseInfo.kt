package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * The "data" key maps to psnData; absent keys fall back to "" or null.
 */
data class PsnBaseInfo(
    @ApiField("code")
    val code: String? = "",
    @ApiField("message")
    val message: String? = "",
    @ApiField("data")
    val psnData: PsnBaseData? = null
)
