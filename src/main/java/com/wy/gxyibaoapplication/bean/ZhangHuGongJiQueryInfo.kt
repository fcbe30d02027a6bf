/*
 * Holds one account accumulation query record that Gson fills from JSON keys with the same names.
 * Amounts, dates and statuses stay raw text. None of the parameters has a default, so building it
 * in code needs all twelve values.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so a parsed record can hold nulls and can be changed after it is
 * built.
 */
data class ZhangHuGongJiQueryInfo(
    @SerializedName(value = "aac001_1")
    var aac001_1: String?,//身份证
    @SerializedName(value = "aae135")
    var aae135: String?,//当前账户金额
    @SerializedName(value = "aac300")
    var aac300: String?,//帐户状态
    @SerializedName(value = "aac002")
    var aac002: String?,//社会保障号
    @SerializedName(value = "aac003")
    var aac003: String?,//姓名
    @SerializedName(value = "aac070")
    var aac070: String?,//账户建立时间
    @SerializedName(value = "aae140")
    var aae140: String?,//账户险种
    @SerializedName(value = "aac500_1")
    var aac500_1: String?,//单位联系电话
    @SerializedName(value = "aaz050")
    var aaz050: String?,//中心补贴已支取金额
    @SerializedName(value = "yke410")
    var yke410: String?,//入账流水金额总和
    @SerializedName(value = "yke413")
    var yke413: String?,//支出流水金额总和
    @SerializedName(value = "aae013")
    var aae013: String?//账户状态更新时间
)
