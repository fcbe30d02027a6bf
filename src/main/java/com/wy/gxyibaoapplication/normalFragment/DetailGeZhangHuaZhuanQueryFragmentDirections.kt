/*
 * Forwards the actions of UserQueryNavigationDirections under this fragment's class name, so the
 * fragment can move to the other query screens of that graph. Each method takes no arguments and
 * returns what the same-named method there builds.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class DetailGeZhangHuaZhuanQueryFragmentDirections private constructor() {
  companion object {
    /**
     * Only the query-graph actions listed here are reachable through this class. The wider
     * mobile-graph actions have to be taken from MobileNavigationDirections or a directions class
     * that forwards it.
     */
    fun actionZhanghugongjiQuery(): NavDirections =
        UserQueryNavigationDirections.actionZhanghugongjiQuery()
  
    fun actionUserYibaoAccount(): NavDirections = UserQueryNavigationDirections.actionUserYibaoAccount()
  
    fun actionUserJiaofeiInfo(): NavDirections = UserQueryNavigationDirections.actionUserJiaofeiInfo()
  
    fun actionUserCanbaoInfo(): NavDirections = UserQueryNavigationDirections.actionUserCanbaoInfo()
  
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
