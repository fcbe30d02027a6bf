package com.wy.gxyibaoapplication.bean

import aa.b_2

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
    @field:b_2("account") var account: String = "",
    @field:b_2("address") var address: String = "",
    @field:b_2("areaCode") var areaCode: String = "",
    @field:b_2("createTime") var createTime: String = "",
    @field:b_2("hosCode") var hosCode: String = "",
    @field:b_2("hosName") var hosName: String = "",
    @field:b_2("icon") var icon: String = "",
    @field:b_2("level") var level: String = "",
    @field:b_2("password") var password: String = "",
    @field:b_2("telephone") var telephone: String = "",
    @field:b_2("unitId") var unitId: String = "",
)
