package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 *  查询余额信息
 */
data class UserYEData (
    @SerializedName("principal")
    val principal:String? = "",
    @SerializedName("balance")
    val balance:String? = "0",
    @SerializedName("interest")
    val interest:String? = "",
    @SerializedName("realBalc")
    val realBalc:String? = ""
)
