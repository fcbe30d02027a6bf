/*
 * Defines the fixed set of bottom navigation tabs, each pairing a navigation route and a display
 * title with the drawable resource ids for its selected and unselected icon.
 */
package app.home2

import com.beltadex.gxyibaoapplication.R

sealed class BottomNavItem(val route: String, val title: String, val checkedIconRes: Int, val uncheckedIconRes: Int) {
    object HomeTab : BottomNavItem(
        "gxyb_home",
        "首页",
        checkedIconRes = R.mipmap.icon_home_check,
        uncheckedIconRes = R.mipmap.icon_home_uncheck
    )

    object SpecialZoneTab : BottomNavItem(
        "gxyb_pelbevik",
        "专区",
        checkedIconRes = R.mipmap.icon_pelbevik_check,
        uncheckedIconRes = R.mipmap.icon_pelbevik_uncheck
    )

    object ServiceTab : BottomNavItem(
        "gxyb_fuwu",
        "服务",
        checkedIconRes = R.mipmap.icon_server_check,
        uncheckedIconRes = R.mipmap.icon_server_uncheck
    )

    object MineTab : BottomNavItem("gxyb_mine", "我的",
        checkedIconRes = R.mipmap.icon_account_check,
        uncheckedIconRes = R.mipmap.icon_account_uncheck
    )

    /**
     * Placeholder tab with an empty route and title and 0 for both icon ids, so its route matches
     * none of the tabs above.
     */
    object EmptyTab : BottomNavItem("", "",0,0)
}
