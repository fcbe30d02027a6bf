package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * @property account String
 * @property address String
 * @property areaCode String
 * @property createTime String
 * @property hosCode String
 * @property hosName String
 * @property icon String
 * @property level String
 * @property password String
 * @property telephone String
 * @property unitId String
 */
data class HospitalInfo(
    @field:SerializedName("account") var account: String = "",
    @field:SerializedName("address") var address: String = "",
    @field:SerializedName("areaCode") var areaCode: String = "",
    @field:SerializedName("createTime") var createTime: String = "",
    @field:SerializedName("hosCode") var hosCode: String = "",
    @field:SerializedName("hosName") var hosName: String = "",
    @field:SerializedName("icon") var icon: String = "",
    @field:SerializedName("level") var level: String = "",
    @field:SerializedName("password") var password: String = "",
    @field:SerializedName("telephone") var telephone: String = "",
    @field:SerializedName("unitId") var unitId: String = "",
)
