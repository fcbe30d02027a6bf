package com.wy.gxyibaoapplication.bean

import serialization.ApiField

/**
 * Every field is a nullable String defaulting to "", so callers must handle both null and empty.
 * Number-like fields such as orderNum and usedNum stay text, so sorting on them directly puts "10"
 * before "9".
 */
data class HZSearchMenu(
    @ApiField("searchValue")
    val searchValue: String? = "",
    @ApiField("createBy")
    val createBy: String? = "",
    @ApiField("createTime")
    val createTime: String? = "",
    @ApiField("updateBy")
    val updateBy: String? = "",
    @ApiField("updateTime")
    val updateTime: String? = "",
    @ApiField("menuId")
    val menuId: String? = "",
    @ApiField("menuName")
    val menuName: String? = "",
    @ApiField("describe")
    val describe: String? = "",
    @ApiField("parentId")
    val parentId: String? = "",
    @ApiField("orderNum")
    val orderNum: String? = "",
    @ApiField("serviceType")
    val serviceType: String? = "",
    @ApiField("typeNum")
    val typeNum: String? = "",
    @ApiField("menuType")
    val menuType: String? = "",
    @ApiField("icon")
    val icon: String? = "",
    @ApiField("path")
    val path: String? = "",
    @ApiField("perms")
    val perms: String? = "",
    @ApiField("used")
    val used: String? = "",
    @ApiField("usedNum")
    val usedNum: String? = "",
    @ApiField("status")
    val status: String? = "",
    @ApiField("develop")
    val develop: String? = "",
    @ApiField("title")
    val title: String? = "",
    @ApiField("content")
    val content: String? = ""
)
