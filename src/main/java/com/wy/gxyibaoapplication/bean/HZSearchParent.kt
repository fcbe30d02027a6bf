package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * Every field is nullable, and numeric-looking ones such as orderNum and usedNum stay strings.
 * children nests HZSearchMenu entries and defaults to null, while the rest default to empty
 * strings.
 */
data class HZSearchParent(
    @b_2("searchValue")
    val searchValue: String? = "",
    @b_2("createBy")
    val createBy: String? = "",
    @b_2("createTime")
    val createTime: String? = "",
    @b_2("updateBy")
    val updateBy: String? = "",
    @b_2("updateTime")
    val updateTime: String? = "",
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
    val develop: String? = "",
    @b_2("title")
    val title: String? = "",
    @b_2("content")
    val content: String? = "",
    @b_2("children")
    val children: ArrayList<HZSearchMenu>? = null
)
