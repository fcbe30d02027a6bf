/*
 * Provides argument-free navigation directions for the user query actions, each wrapping one
 * action id in an ActionOnlyNavDirections. All eight ids also appear in
 * MobileNavigationDirections, so both holders produce equivalent directions for them. The
 * NavController resolves each id from its current destination, so the choice of holder does not
 * change where navigation goes.
 */
package com.wy.gxyibaoapplication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UserQueryNavigationDirections private constructor() {
  companion object {
    fun actionZhanghugongjiQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zhanghugongji_query)

    fun actionUserYibaoAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_yibao_account)

    fun actionUserJiaofeiInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_jiaofei_info)

    fun actionUserCanbaoInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_canbao_info)

    fun actionUserYidibeianQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_yidibeian_query)

    fun actionMenmanbeianQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menmanbeian_query)

    fun actionYiliaozhanghuBillQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yiliaozhanghu_bill_query)

    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_geZhangHuaZhuan_query)
  }
}
