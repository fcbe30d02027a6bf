/*
 * Models a Gson-mapped menu item whose children list holds items of the same type, forming a tree
 * of any depth.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key path fills webPath.
 */
data class HomeAreaMenuBean(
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
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("homeIcon")
    val homeIcon: String? = "",
    @SerializedName("perms")
    val perms: String? = "",
    @SerializedName("hot")
    val hot: String? = "",
    @SerializedName("background")
    val background: String? = "",
    @SerializedName("eventId")
    val eventId: String? = "",
    @SerializedName("path")
    val webPath: String? = "",
    @SerializedName("children")
    val children: ArrayList<HomeAreaMenuBean>? = null
) {
    /**
     * This is declared in the body, not the constructor, so equals, hashCode, toString and copy
     * ignore it; it starts empty.
     */
    var imgBasePath = ""
}
