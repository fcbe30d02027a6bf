/*
 * Holds one menu entry parsed from JSON through Gson's @SerializedName mapping. Every field is a
 * nullable String defaulting to "", and the JSON key "path" is read into webPath rather than a
 * field named path.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * 区域服务图标列表
 */
data class AreaMenuBean (
    @SerializedName("areaId")
    val areaId: String? = "",
    @SerializedName("menuId")
    val menuId: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("describe")
    val describe: String? = "",
    @SerializedName("hot")
    val hot: String? = "",
    @SerializedName("menuName")
    val menuName: String? = "",
    @SerializedName("menuType")
    val menuType: String? = "",
    @SerializedName("parentType")
    val parentType: String? = "",
    @SerializedName("perms")
    val perms: String? = "",
    @SerializedName("eventId")
    val eventId: String? = "",
    @SerializedName("path")
    val webPath: String? = ""
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and toString. It starts as "" and is filled after parsing.
     */
    var imgBasePath: String = ""
}
