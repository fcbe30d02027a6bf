package com.wy.gxyibaoapplication.bean

import annotation.ApiField
import java.util.ArrayList

/**
 * menuList defaults to null, not an empty list, so check it before iterating.
 */
data class MineMoreMenuBean(
    @ApiField("imgUrl")
    var imgUrl: String? = "",
    @ApiField("menuList")
    val menuList: ArrayList<AreaMenuBean2>? = null
)
