/*
 * Holds one menu entry decoded from JSON with Gson, each property bound to the JSON key of the
 * same name through @SerializedName. Every field is a nullable String, so numeric-looking values
 * such as orderNum, typeNum and usedNum arrive as text for callers to parse.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-arg constructor. Gson can use it, so
 * absent keys keep "", while an explicit JSON null still yields null.
 */
data class HZSearchMenu(
    @SerializedName("searchValue")
    val searchValue: String? = "",
    @SerializedName("createBy")
    val createBy: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("updateBy")
    val updateBy: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = "",
    @SerializedName("menuId")
    val menuId: String? = "",
    @SerializedName("menuName")
    val menuName: String? = "",
    @SerializedName("describe")
    val describe: String? = "",
    @SerializedName("parentId")
    val parentId: String? = "",
    @SerializedName("orderNum")
    val orderNum: String? = "",
    @SerializedName("serviceType")
    val serviceType: String? = "",
    @SerializedName("typeNum")
    val typeNum: String? = "",
    @SerializedName("menuType")
    val menuType: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("path")
    val path: String? = "",
    @SerializedName("perms")
    val perms: String? = "",
    @SerializedName("used")
    val used: String? = "",
    @SerializedName("usedNum")
    val usedNum: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("develop")
    val develop: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: String? = ""
)
