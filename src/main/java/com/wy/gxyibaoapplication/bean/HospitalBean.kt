package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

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
    @field:SerializedName("hosCode") var hosCode: String = "",//定点医院代码
    @field:SerializedName("hosName") var hosName: String = "",//定点医院名称
    @field:SerializedName("areaCode") var areaCode: String = "",//区域代码
    @field:SerializedName("unitId") var unitId: String = "",//单位ID
    @field:SerializedName("account") var account: String = "",
    @field:SerializedName("password") var password: String = "",
    @field:SerializedName("icon") var icon: String = "",
    @field:SerializedName("level") var level: String = "",//医院级别
    @field:SerializedName("address") var address: String = "",//医院地址
    @field:SerializedName("telephone") var telephone: String = "",
    @field:SerializedName("createTime") var createTime: String = "",
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it: beans
     * differing only here compare equal, and copy() leaves it null. Unlike the fields above, it
     * has no SerializedName key.
     */
    var imgBaseUrl: String? = null
}
