/*
 * Gson model holding an image URL and three HZAreaMenuBean lists, each defaulting to null, so
 * callers must null-check them.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only imgUrl can be reassigned after parsing; the list references are fixed but their contents
 * stay mutable.
 */
data class HZAreaBean(
    @SerializedName("imgUrl")
    var imgUrl: String? = "",
    @SerializedName("usedMenuList")
    val usedMenuList: ArrayList<HZAreaMenuBean>? = null,
    @SerializedName("queryMenuList")
    val queryMenuList: ArrayList<HZAreaMenuBean>? = null,
    @SerializedName("handelMenuList")
    val handelMenuList: ArrayList<HZAreaMenuBean>? = null)
