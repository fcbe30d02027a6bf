package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * 区域服务图标列表
 */
data class AreaMenuBean (
    @ApiField("areaId")
    val areaId: String? = "",
    @ApiField("menuId")
    val menuId: String? = "",
    @ApiField("icon")
    val icon: String? = "",
    @ApiField("describe")
    val describe: String? = "",
    @ApiField("hot")
    val hot: String? = "",
    @ApiField("menuName")
    val menuName: String? = "",
    @ApiField("menuType")
    val menuType: String? = "",
    @ApiField("parentType")
    val parentType: String? = "",
    @ApiField("perms")
    val perms: String? = "",
    @ApiField("eventId")
    val eventId: String? = "",
    @ApiField("path")
    val webPath: String? = ""
) {
    var imgBasePath: String = ""
}
