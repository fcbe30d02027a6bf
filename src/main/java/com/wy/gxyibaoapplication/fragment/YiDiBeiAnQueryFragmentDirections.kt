/*
 * Lists the actions one query screen can take: a local action built straight from a resource id,
 * plus no-argument pass-throughs that return whatever UserQueryNavigationDirections builds, with
 * no shared state between them.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class YiDiBeiAnQueryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only R.id.action_YDBA_to_detailYDBA and an empty argument
     * Bundle, so this action passes no data; navigate throws IllegalArgumentException if the
     * current destination cannot reach that id.
     */
    fun actionYDBAToDetailYDBA(): NavDirections =
        ActionOnlyNavDirections(R.id.action_YDBA_to_detailYDBA)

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
