/*
 * Lets the yibao account screen request any of eight query actions, each a no-argument forwarder
 * to the same-named UserQueryNavigationDirections function. The private constructor leaves the
 * companion as the only entry point, and no state or call order is involved. The returned
 * NavDirections is handed unchanged to NavController.navigate.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class UserYiBaoAccountFragmentDirections private constructor() {
  companion object {
    fun actionZhanghugongjiQuery(): NavDirections =
        UserQueryNavigationDirections.actionZhanghugongjiQuery()

    /**
     * This screen can name its own action; the graph's options for it decide the back stack
     * result.
     */
    fun actionUserYibaoAccount(): NavDirections =
        UserQueryNavigationDirections.actionUserYibaoAccount()

    fun actionUserJiaofeiInfo(): NavDirections =
        UserQueryNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserCanbaoInfo(): NavDirections =
        UserQueryNavigationDirections.actionUserCanbaoInfo()

    fun actionUserYidibeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionUserYidibeianQuery()

    fun actionMenmanbeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections =
        UserQueryNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
