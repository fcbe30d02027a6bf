package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * The "refreshToken" value is stored in the property named type; only type is reassignable.
 */
data class DRLoginInfo(
    @field:ApiField("accessToken") val accessToken: String? = "",
    @field:ApiField("refreshToken") var type: String? = "",
)
