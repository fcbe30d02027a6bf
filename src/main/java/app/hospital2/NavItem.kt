/*
 * Holds fixed navigation entries: each singleton pairs a route string and a label with checked and
 * unchecked mipmap icon IDs. EmptyNavItem carries blank strings and zero icon IDs.
 */
package app.hospital2

import com.beltadex.gxyibaoapplication.R

abstract class NavItem(
    val route: String,
    val label: String,
    val checkedIcon: Int,
    val uncheckedIcon: Int
) {
    object HomeNavItem : NavItem("gxyb_home", "首页", R.mipmap.icon_home_check, R.mipmap.icon_home_uncheck)
    object MineNavItem : NavItem("gxyb_mine", "我的", R.mipmap.icon_account_check, R.mipmap.icon_account_uncheck)
    object ServiceNavItem : NavItem("gxyb_fuwu", "服务", R.mipmap.icon_server_check, R.mipmap.icon_server_uncheck)
    object EmptyNavItem : NavItem("", "", 0, 0)
    object SpecialZoneNavItem : NavItem("gxyb_pelbevik", "专区", R.mipmap.icon_pelbevik_check, R.mipmap.icon_pelbevik_uncheck)
}
