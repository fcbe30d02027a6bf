/*
 * Holds one node of a menu tree parsed from JSON with Gson, where the "children" key nests further
 * AreaMenuBean2 entries of the same shape. Scalar fields, including sort and status, are nullable
 * Strings defaulting to "", so any numeric ordering needs parsing first. The JSON key "path" is
 * read into webPath. children defaults to null, so a leaf node may carry either null or an empty
 * list.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * 区域服务图标列表(第二版)
 */
data class AreaMenuBean2 (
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
        @SerializedName("serviceType")
        val serviceType: String? = "",
        @SerializedName("menuType")
        val menuType: String? = "",
        @SerializedName("background")
        val background: String? = "",
        @SerializedName("icon")
        val icon: String? = "",
        @SerializedName("homeIcon")
        val homeIcon: String? = "",
        @SerializedName("hot")
        val hot: String? = "",
        @SerializedName("sort")
        val sort: String? = "",
        @SerializedName("status")
        val status: String? = "",
        @SerializedName("perms")
        val perms: String? = "",
        @SerializedName("eventId")
        val eventId: String? = "",
        @SerializedName("path")
        val webPath: String? = "",
        @SerializedName("children")
        val children: ArrayList<AreaMenuBean2>? = null
) {
    var imgBasePath: String = ""
}
