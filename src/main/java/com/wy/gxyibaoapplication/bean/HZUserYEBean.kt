package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * The data key maps to yeData, which defaults to an empty UserYEData.
 */
data class HZUserYEBean(
    @b_2("code")
    val code: String? = "",
    @b_2("type")
    val type: String? = "",
    @b_2("message")
    val message: String? = "",
    @b_2("data")
    val yeData: UserYEData? = UserYEData()
)
