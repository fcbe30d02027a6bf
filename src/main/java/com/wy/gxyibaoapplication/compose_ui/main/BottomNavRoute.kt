/*
 * Defines the fixed bottom-bar entries as singleton objects, each bundling a RouteName constant, a
 * tab label and the image resource IDs for its selected and unselected states.
 */
package com.wy.gxyibaoapplication.compose_ui.main

import com.wy.gxyibaoapplication.R

/**
 * The properties are var, so reassigning one changes it for every user of that shared object.
 */
sealed class BottomNavRoute(var routeName:String, var stringName:String, var resouseID_select:Int, var resouseID_unSelect:Int) {
    object Home : BottomNavRoute( RouteName.GXYBY_HOME, "首页", R.mipmap.icon_home_check,R.mipmap.icon_home_uncheck)
    object PelbeVik : BottomNavRoute( RouteName.GXYBY_PELBEVIK, "专区", R.mipmap.icon_pelbevik_check, R.mipmap.icon_pelbevik_uncheck)
    object Service : BottomNavRoute( RouteName.GXYBY_FUWU, "服务", R.mipmap.icon_server_check, R.mipmap.icon_server_uncheck)
    object Mine : BottomNavRoute( RouteName.GXYBY_MINE, "我的", R.mipmap.icon_account_check, R.mipmap.icon_account_uncheck)
    //实现视图占位 控制底部的4个tab item之间的间距
    object SpaceView : BottomNavRoute( "", "", 0, 0)
}
