/*
 * Gives the ZhangHuGongJiQuery fragment eight navigation factories, each forwarding to the
 * same-named function of UserQueryNavigationDirections rather than MobileNavigationDirections. All
 * eight names also appear in the two classes above, but here the NavDirections comes from a
 * different object.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class ZhangHuGongJiQueryFragmentDirections private constructor() {
  companion object {
    fun actionZhanghugongjiQuery(): NavDirections =
        UserQueryNavigationDirections.actionZhanghugongjiQuery()

    fun actionUserYibaoAccount(): NavDirections =
        UserQueryNavigationDirections.actionUserYibaoAccount()

    fun actionUserJiaofeiInfo(): NavDirections =
        UserQueryNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserCanbaoInfo(): NavDirections = UserQueryNavigationDirections.actionUserCanbaoInfo()

    fun actionUserYidibeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionUserYidibeianQuery()

    fun actionMenmanbeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections =
        UserQueryNavigationDirections.actionYiliaozhanghuBillQuery()

    /**
     * Like the other seven, takes no parameters; the caller passes the returned NavDirections to
     * NavController.navigate.
     */
    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
