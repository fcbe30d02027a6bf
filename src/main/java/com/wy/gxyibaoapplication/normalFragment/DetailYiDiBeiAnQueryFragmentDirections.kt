/*
 * Gives the DetailYiDiBeiAnQuery screen NavDirections for moving to the other user query screens.
 * Each call is forwarded to the function of the same name on UserQueryNavigationDirections.
 * Callers use the companion directly, as in
 * DetailYiDiBeiAnQueryFragmentDirections.actionUserCanbaoInfo(), and pass the result to a
 * NavController.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

/**
 * The private constructor means no instance can be created, so every entry point is a companion
 * function.
 */
class DetailYiDiBeiAnQueryFragmentDirections private constructor() {
  companion object {
    /**
     * None of these functions takes a parameter, so any argument in the returned NavDirections is
     * set by UserQueryNavigationDirections, not here.
     */
    public fun actionZhanghugongjiQuery(): NavDirections =
        UserQueryNavigationDirections.actionZhanghugongjiQuery()

    public fun actionUserYibaoAccount(): NavDirections =
        UserQueryNavigationDirections.actionUserYibaoAccount()

    public fun actionUserJiaofeiInfo(): NavDirections =
        UserQueryNavigationDirections.actionUserJiaofeiInfo()

    public fun actionUserCanbaoInfo(): NavDirections =
        UserQueryNavigationDirections.actionUserCanbaoInfo()

    public fun actionUserYidibeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionUserYidibeianQuery()

    public fun actionMenmanbeianQuery(): NavDirections =
        UserQueryNavigationDirections.actionMenmanbeianQuery()

    public fun actionYiliaozhanghuBillQuery(): NavDirections =
        UserQueryNavigationDirections.actionYiliaozhanghuBillQuery()

    /**
     * This set matches DetailYiLiaoZhuangHuBillQueryFragmentDirections entry for entry. A route
     * added to one class does not appear in the other unless it is added there as well.
     */
    public fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
