package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * @property hosCode String 定点医院代码
 * @property hosName String 定点医院名称
 * @property areaCode String 区域代码
 * @property unitId String 单位ID
 * @property account String
 * @property password String
 * @property icon String
 * @property level String
 * @property address String
 * @property telephone String
 * @property createTime String
 */
data class HospitalBean(
    @field:b_2("hosCode") var hosCode: String = "",//定点医院代码
    @field:b_2("hosName") var hosName: String = "",//定点医院名称
    @field:b_2("areaCode") var areaCode: String = "",//区域代码
    @field:b_2("unitId") var unitId: String = "",//单位ID
    @field:b_2("account") var account: String = "",
    @field:b_2("password") var password: String = "",
    @field:b_2("icon") var icon: String = "",
    @field:b_2("level") var level: String = "",//医院级别
    @field:b_2("address") var address: String = "",//医院地址
    @field:b_2("telephone") var telephone: String = "",
    @field:b_2("createTime") var createTime: String = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it: beans
     * differing only here compare equal, and copy() leaves it null. Unlike the fields above, it
     * has no b_2 key.
     */
    var imgBaseUrl: String? = null
}
