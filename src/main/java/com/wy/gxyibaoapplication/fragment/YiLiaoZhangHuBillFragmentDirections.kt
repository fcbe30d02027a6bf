/*
 * Lists the actions one query screen can take: one local action made directly from a resource id,
 * and no-argument pass-throughs that return whatever UserQueryNavigationDirections builds. Nothing
 * is stored and calls may come in any order.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class YiLiaoZhangHuBillFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just R.id.action_detailYiLiaoZhuangHuBillQueryFragment and an
     * empty argument Bundle, so the destination receives no data from this action; two such values
     * compare equal when their ids match.
     */
    fun actionDetailYiLiaoZhuangHuBillQueryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailYiLiaoZhuangHuBillQueryFragment)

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

    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
