package app.privivel

import aa.b_2

/**
 * The JSON-mapped fields default to an empty string. iconUrl is not mapped.
 */
data class PriviVelMenu(
    @field:b_2("menuId")
    val menuId: String? = "",
    @field:b_2("menuName")
    val menuName: String? = "",
    @field:b_2("describes")
    val describes: String? = "",
    @field:b_2("parentType")
    val parentType: String? = "",
    @field:b_2("menuType")
    val menuType: String? = "",
    @field:b_2("icon")
    val icon: String? = "",
    @field:b_2("path")
    val path: String? = "",
    @field:b_2("status")
    val status: String? = "",
    @field:b_2("sort")
    val sort: String? = "",
    @field:b_2("createTime")
    val createTime: String? = "",
    @field:b_2("updateTime")
    val updateTime: String? = ""
) {
    /**
     * Filled by getPriviVelMenuSuspend as imgUrl followed by icon.
     */
    var iconUrl: String? = null
}
