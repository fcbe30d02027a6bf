package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 *  查询余额信息
 */
data class UserYEData (
    @ApiField("principal")
    val principal:String? = "",
    @ApiField("balance")
    val balance:String? = "0",
    @ApiField("interest")
    val interest:String? = "",
    @ApiField("realBalc")
    val realBalc:String? = ""
)
