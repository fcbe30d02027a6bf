package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * 登录用户基本信息
 */
data class LoginUserBaseInfo(

        @SerializedName("aae042")
        var aae042: String? = "",

        /**
         * 经办人类型
         */
        @SerializedName("yab139")
        var yab139: String? = "",

        @SerializedName("aac001")
        var aac001: String? = "",

        /**
         * 单位编号
         */
        @SerializedName("aab001")
        var aab001: String? = "",

        /**
         * 身份证号码
         */
        @SerializedName("aac002")
        var aac002: String? = "",

        /**
         * 用户类型
         */
        @SerializedName("yab139_desc")
        var yab139_desc: String? = "",

        /**
         * 系统编号
         */
        @SerializedName("yab003")
        var yab003: String? = "",

        /**
         * 单位名称
         */
        @SerializedName("aab004")
        var aab004: String? = "",

        /**
         * 用户名
         */
        @SerializedName("aac003")
        var aac003: String? = "",

        /**
         * 性别
         */
        @SerializedName("aac004")
        var aac004: String? = ""
)
