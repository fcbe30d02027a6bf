package com.wy.gxyibaoapplication.bean

import aa.b_2

import java.util.ArrayList

/**
 * allMenuList defaults to null rather than empty, so check it before iterating.
 */
data class HZSearchBean(
    @b_2("imgUrl")
    var imgUrl: String? = "",
    @b_2("allMenu")
    val allMenuList: ArrayList<HZSearchParent>? = null
)
