/*
 * Models one menu entry read from JSON, with each property mapped by Gson to the key of the same
 * name. Every value is an optional String, including fields that look numeric, such as orderNum,
 * typeNum and usedNum, so any ordering or arithmetic on them needs a conversion first.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; Gson can use
 * it, so missing keys stay "", while an explicit JSON null still gives null.
 */
data class HZAreaMenuBean(
    @SerializedName("areaId")
    val areaId: String? = "",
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
    val develop: String? = ""
)
