package com.wy.gxyibaoapplication.bean

import serialization.ApiField
import java.util.ArrayList

/**
 * Menus nest through children of the same type. webPath reads the "path" key.
 */
data class HomeAreaMenuBean(
    @ApiField("areaId")
    val areaId: String? = "",
    @ApiField("menuId")
    val menuId: String? = "",
    @ApiField("menuName")
    val menuName: String? = "",
    @ApiField("describe")
    val describe: String? = "",
    @ApiField("parentId")
    val parentId: String? = "",
    @ApiField("serviceType")
    val serviceType: String? = "",
    @ApiField("menuType")
    val menuType: String? = "",
    @ApiField("icon")
    val icon: String? = "",
    @ApiField("homeIcon")
    val homeIcon: String? = "",
    @ApiField("perms")
    val perms: String? = "",
    @ApiField("hot")
    val hot: String? = "",
    @ApiField("background")
    val background: String? = "",
    @ApiField("eventId")
    val eventId: String? = "",
    @ApiField("path")
    val webPath: String? = "",
    @ApiField("children")
    val children: ArrayList<HomeAreaMenuBean>? = null
) {
    var imgBasePath = ""
}
