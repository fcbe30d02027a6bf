package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Maps login JSON, where the refreshToken key is stored in the property named type.
 */
data class DRLoginInfo(
    @field:SerializedName("accessToken") val accessToken: String? = "",
    @field:SerializedName("refreshToken") var type: String? = "",
)
