/*
 * Gives this fragment the same set of query-graph actions as the other query detail screens, each
 * a no-argument call that returns the NavDirections built by the same-named method in
 * UserQueryNavigationDirections.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.UserQueryNavigationDirections

class DetailMenManBeiAnQueryFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds its own NavDirections independently, so the order of these methods does not
     * matter. Adding a query action to the graph needs a matching forward here before this class
     * can reach it.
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
