package app.privobex.main

import cf.b_2

/**
 * Every field defaults to an empty string when absent. iconUrl sits in the class body, so equals,
 * hashCode and copy ignore it.
 */
data class PriviVelMenu(
        @b_2("menuId") val menuId: String = "",
        @b_2("menuName") val menuName: String = "",
        @b_2("describes") val describes: String = "",
        @b_2("parentType") val parentType: String = "",
        @b_2("menuType") val menuType: String = "",
        @b_2("icon") val icon: String = "",
        @b_2("path") val path: String = "",
        @b_2("status") val status: String = "",
        @b_2("sort") val sort: String = "",
        @b_2("createTime") val createTime: String = "",
        @b_2("updateTime") val updateTime: String = ""
    ) {
    // Full icon address, set after loading: image base url + icon
    var iconUrl:String? =null
}
