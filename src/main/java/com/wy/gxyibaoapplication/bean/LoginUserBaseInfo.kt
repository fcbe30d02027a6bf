package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * 登录用户基本信息
 */
data class LoginUserBaseInfo(

        @ApiField("aae042")
        var aae042: String? = "",

        /**
         * 经办人类型
         */
        @ApiField("yab139")
        var yab139: String? = "",

        @ApiField("aac001")
        var aac001: String? = "",

        /**
         * 单位编号
         */
        @ApiField("aab001")
        var aab001: String? = "",

        /**
         * 身份证号码
         */
        @ApiField("aac002")
        var aac002: String? = "",

        /**
         * 用户类型
         */
        @ApiField("yab139_desc")
        var yab139_desc: String? = "",

        /**
         * 系统编号
         */
        @ApiField("yab003")
        var yab003: String? = "",

        /**
         * 单位名称
         */
        @ApiField("aab004")
        var aab004: String? = "",

        /**
         * 用户名
         */
        @ApiField("aac003")
        var aac003: String? = "",

        /**
         * 性别
         */
        @ApiField("aac004")
        var aac004: String? = ""
)
