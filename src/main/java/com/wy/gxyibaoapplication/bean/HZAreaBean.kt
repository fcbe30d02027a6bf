package com.wy.gxyibaoapplication.bean

import aa.b_2

import java.util.ArrayList

/**
 * The three lists default to null, not empty, so callers must null-check before iterating.
 */
data class HZAreaBean(
    @b_2("imgUrl")
    var imgUrl: String? = "",
    @b_2("usedMenuList")
    val usedMenuList: ArrayList<HZAreaMenuBean>? = null,
    @b_2("queryMenuList")
    val queryMenuList: ArrayList<HZAreaMenuBean>? = null,
    @b_2("handelMenuList")
    val handelMenuList: ArrayList<HZAreaMenuBean>? = null)
