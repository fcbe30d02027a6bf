package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * Every field, including numeric-looking ones such as orderNum, typeNum and usedNum, is a nullable
 * String defaulting to empty, so callers must handle null or blank before parsing or comparing.
 */
data class HZAreaMenuBean(
    @b_2("areaId")
    val areaId: String? = "",
    @b_2("menuId")
    val menuId: String? = "",
    @b_2("menuName")
    val menuName: String? = "",
    @b_2("describe")
    val describe: String? = "",
    @b_2("parentId")
    val parentId: String? = "",
    @b_2("orderNum")
    val orderNum: String? = "",
    @b_2("serviceType")
    val serviceType: String? = "",
    @b_2("typeNum")
    val typeNum: String? = "",
    @b_2("menuType")
    val menuType: String? = "",
    @b_2("icon")
    val icon: String? = "",
    @b_2("path")
    val path: String? = "",
    @b_2("perms")
    val perms: String? = "",
    @b_2("used")
    val used: String? = "",
    @b_2("usedNum")
    val usedNum: String? = "",
    @b_2("status")
    val status: String? = "",
    @b_2("develop")
    val develop: String? = ""
)
