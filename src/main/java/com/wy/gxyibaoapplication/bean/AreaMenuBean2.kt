package com.wy.gxyibaoapplication.bean

import json.ApiField

/**
 * 区域服务图标列表(第二版)
 */
data class AreaMenuBean2 (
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
        @ApiField("background")
        val background: String? = "",
        @ApiField("icon")
        val icon: String? = "",
        @ApiField("homeIcon")
        val homeIcon: String? = "",
        @ApiField("hot")
        val hot: String? = "",
        @ApiField("sort")
        val sort: String? = "",
        @ApiField("status")
        val status: String? = "",
        @ApiField("perms")
        val perms: String? = "",
        @ApiField("eventId")
        val eventId: String? = "",
        @ApiField("path")
        val webPath: String? = "",
        @ApiField("children")
        val children: ArrayList<AreaMenuBean2>? = null
) {
    /**
     * Body property, so equals, hashCode, toString and copy skip it, and a copy starts empty. Each
     * entry in children keeps its own value, separate from its parent's.
     */
    var imgBasePath: String = ""
}
