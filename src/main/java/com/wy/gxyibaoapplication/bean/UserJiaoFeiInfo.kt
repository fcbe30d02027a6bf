package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 *  缴费查询时中间对象
 */
data class UserJiaoFeiInfo(
    @SerializedName("aac002") var aac002: String?,
    @SerializedName("aac003") var aac003: String?,
    @SerializedName("aab001") var aab001: String?,
    @SerializedName("aae044") var aae044: String?,
    @SerializedName("aae140") var aae140: String?,
    @SerializedName("aae003") var aae003: String?,
    @SerializedName("aaa115") var aaa115: String?,
    @SerializedName("aae201") var aae201: String?,
    @SerializedName("aae180") var aae180: String?,
    @SerializedName("aae002") var aae002: String?,
    @SerializedName("aae078") var aae078: String?,
    @SerializedName("aae079") var aae079: String?,
    @SerializedName("aae041") var aae041: String?,
    @SerializedName("aae042") var aae042: String?,
    @SerializedName("yab139") var yab139: String?
)
