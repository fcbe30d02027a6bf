/*
 * Exposes, under this fragment's own class name, the navigation actions declared on the mobile
 * navigation graph. Each method takes no arguments and returns the NavDirections built by the
 * method of the same name in MobileNavigationDirections, so either class leads to the same
 * destination. A caller passes the result to a NavController's navigate method.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only way in, so calls read like
 * static ones, for example AccountAboutFragmentDirections.actionNews().
 */
class AccountAboutFragmentDirections private constructor() {
  companion object {
    /**
     * These are pure forwards, so any change to an action's target or options is made in the
     * navigation graph, not here. Such a change shows up in every directions class that forwards
     * to that action.
     */
    fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()
  
    fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()
  
    fun actionLoginGraph(): NavDirections = MobileNavigationDirections.actionLoginGraph()
  
    fun actionUserQuery(): NavDirections = MobileNavigationDirections.actionUserQuery()
  
    fun actionAccountSetting(): NavDirections = MobileNavigationDirections.actionAccountSetting()
  
    fun actionDingdianYiliao(): NavDirections = MobileNavigationDirections.actionDingdianYiliao()
  
    fun actionMyPdf(): NavDirections = MobileNavigationDirections.actionMyPdf()
  
    fun actionYdbaApply(): NavDirections = MobileNavigationDirections.actionYdbaApply()
  
    fun actionZhgjApply(): NavDirections = MobileNavigationDirections.actionZhgjApply()
  
    fun actionMmbaApply(): NavDirections = MobileNavigationDirections.actionMmbaApply()
  
    fun actionNews(): NavDirections = MobileNavigationDirections.actionNews()
  
    fun actionLxgbydjybx(): NavDirections = MobileNavigationDirections.actionLxgbydjybx()
  
    fun actionYdzzApply(): NavDirections = MobileNavigationDirections.actionYdzzApply()
  
    fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()
  
    fun actionHomeYbMore(): NavDirections = MobileNavigationDirections.actionHomeYbMore()
  
    /**
     * The query actions from here down to actionGeZhangHuaZhuanQuery share their names with those
     * in UserQueryNavigationDirections. These ones, though, come from MobileNavigationDirections,
     * so they lead wherever the mobile graph points that action.
     */
    fun actionUserYidibeianQuery(): NavDirections =
        MobileNavigationDirections.actionUserYidibeianQuery()
  
    fun actionUserCanbaoInfo(): NavDirections = MobileNavigationDirections.actionUserCanbaoInfo()
  
    fun actionUserJiaofeiInfo(): NavDirections = MobileNavigationDirections.actionUserJiaofeiInfo()
  
    fun actionUserYibaoAccount(): NavDirections = MobileNavigationDirections.actionUserYibaoAccount()
  
    fun actionUserYibaoPayInfo(): NavDirections = MobileNavigationDirections.actionUserYibaoPayInfo()
  
    fun actionZhanghugongjiQuery(): NavDirections =
        MobileNavigationDirections.actionZhanghugongjiQuery()
  
    fun actionMenmanbeianQuery(): NavDirections = MobileNavigationDirections.actionMenmanbeianQuery()
  
    fun actionYiliaozhanghuBillQuery(): NavDirections =
        MobileNavigationDirections.actionYiliaozhanghuBillQuery()
  
    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        MobileNavigationDirections.actionGeZhangHuaZhuanQuery()
  
    /**
     * A method here only compiles while MobileNavigationDirections still declares the matching
     * action. Removing an action from the graph therefore means removing its forward here as well.
     */
    fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()
  
    fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()
  
    fun actionFragmentAllnews(): NavDirections = MobileNavigationDirections.actionFragmentAllnews()
  
    fun actionFragmentRules(): NavDirections = MobileNavigationDirections.actionFragmentRules()
  
    fun actionFragmentPelbevik(): NavDirections = MobileNavigationDirections.actionFragmentPelbevik()
  
    fun actionFragmentHelpManager(): NavDirections =
        MobileNavigationDirections.actionFragmentHelpManager()
  
    fun actionFragmentStaticPelbeVikNN(): NavDirections =
        MobileNavigationDirections.actionFragmentStaticPelbeVikNN()
  
    fun actionFragmentQrshare(): NavDirections = MobileNavigationDirections.actionFragmentQrshare()
  
    fun actionFragmentAccountSetMobile(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountSetMobile()
  
    fun actionFragmentDrwebview(): NavDirections = MobileNavigationDirections.actionFragmentDrwebview()
  
    fun actionFragmentPrivivel(): NavDirections = MobileNavigationDirections.actionFragmentPrivivel()
  
    fun actionFragmentYbjswebview(): NavDirections =
        MobileNavigationDirections.actionFragmentYbjswebview()
  
    fun actionFragmentAccountabout(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountabout()
  
    fun actionFragmentAccountUnregister(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountUnregister()
  
    fun actionFragmentSzyxChooseRole(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxChooseRole()
  
    /**
     * This is the last forward. A new action added to the mobile graph cannot be reached through
     * this class until a matching method is added here.
     */
    fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
