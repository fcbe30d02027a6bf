package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 *  缴费查询时中间对象
 */
data class UserJiaoFeiInfo(
    @ApiField("aac002") var aac002: String?,
    @ApiField("aac003") var aac003: String?,
    @ApiField("aab001") var aab001: String?,
    @ApiField("aae044") var aae044: String?,
    @ApiField("aae140") var aae140: String?,
    @ApiField("aae003") var aae003: String?,
    @ApiField("aaa115") var aaa115: String?,
    @ApiField("aae201") var aae201: String?,
    @ApiField("aae180") var aae180: String?,
    @ApiField("aae002") var aae002: String?,
    @ApiField("aae078") var aae078: String?,
    @ApiField("aae079") var aae079: String?,
    @ApiField("aae041") var aae041: String?,
    @ApiField("aae042") var aae042: String?,
    @ApiField("yab139") var yab139: String?
)
