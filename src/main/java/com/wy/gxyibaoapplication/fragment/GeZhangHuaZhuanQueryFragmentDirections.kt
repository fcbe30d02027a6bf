/*
 * Supplies navigation actions for the fragment. One is built locally from a resource action id;
 * the rest are forwarded unchanged to UserQueryNavigationDirections. Callers pass the result to
 * NavController.navigate, which resolves the id from the current destination.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class GeZhangHuaZhuanQueryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just this id and an empty argument Bundle, so the detail
     * destination receives no arguments from this call.
     */
    fun actionDetailGeZhangHuaZhuanQueryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailGeZhangHuaZhuanQueryFragment)

    /**
     * These functions use UserQueryNavigationDirections, not MobileNavigationDirections, so their
     * ids come from that set.
     */
    fun actionZhanghugongjiQuery(): NavDirections =
        UserQueryNavigationDirections.actionZhanghugongjiQuery()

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

    /**
     * Passes no values, like every function here. Any change to the delegate's parameters must be
     * repeated on this line.
     */
    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
