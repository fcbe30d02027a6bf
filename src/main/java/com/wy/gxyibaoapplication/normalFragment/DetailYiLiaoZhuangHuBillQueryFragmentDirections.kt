/*
 * Supplies NavDirections for the DetailYiLiaoZhuangHuBillQuery screen by forwarding each call to
 * the matching function on UserQueryNavigationDirections. The class has no fields and no public
 * constructor. A caller picks a companion function and hands the returned object to a
 * NavController, so the whole path is caller, then this wrapper, then
 * UserQueryNavigationDirections.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

/**
 * The class has no instance members and no state. It is only a named namespace for the companion
 * functions below.
 */
class DetailYiLiaoZhuangHuBillQueryFragmentDirections private constructor() {
  companion object {
    /**
     * Each function is a single expression that returns the delegate's result as it comes back,
     * without changing or checking it.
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

    /**
     * This entry is offered even from the bill query screen itself. Nothing here filters the
     * routes by the calling screen, so callers can request it like any other.
     */
    public fun actionYiliaozhanghuBillQuery(): NavDirections =
        UserQueryNavigationDirections.actionYiliaozhanghuBillQuery()

    /**
     * Last entry. It mirrors the final function in DetailYiDiBeiAnQueryFragmentDirections, which
     * keeps the two lists in the same order.
     */
    public fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
