/*
 * Lists the actions this fragment may navigate with, all returned as NavDirections without
 * arguments. One is built here from a resource id, and the rest are forwarded unchanged from
 * UserQueryNavigationDirections.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class MenManBeiAnQueryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id R.id.action_detail_menManBeiAn_query and an
     * empty argument bundle, so no data reaches the target through it.
     */
    fun actionDetailMenManBeiAnQuery(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detail_menManBeiAn_query)

    /**
     * From here on each function delegates, so its id comes from UserQueryNavigationDirections.
     */
    fun actionZhanghugongjiQuery(): NavDirections = UserQueryNavigationDirections.actionZhanghugongjiQuery()

    fun actionUserYibaoAccount(): NavDirections = UserQueryNavigationDirections.actionUserYibaoAccount()

    fun actionUserJiaofeiInfo(): NavDirections = UserQueryNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserCanbaoInfo(): NavDirections = UserQueryNavigationDirections.actionUserCanbaoInfo()

    fun actionUserYidibeianQuery(): NavDirections = UserQueryNavigationDirections.actionUserYidibeianQuery()

    fun actionMenmanbeianQuery(): NavDirections = UserQueryNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections = UserQueryNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections = UserQueryNavigationDirections.actionGeZhangHuaZhuanQuery()
  }
}
