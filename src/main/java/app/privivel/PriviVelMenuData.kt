package app.privivel

import aa.b_2

/**
 * "largeMenu" entries land in menuList, which stays null when absent.
 */
data class PriviVelMenuData(
    @field:b_2("imgUrl") val imgUrl: String? = "",
    @field:b_2("largeMenu") val menuList: java.util.ArrayList<PriviVelMenu>? = null
)
