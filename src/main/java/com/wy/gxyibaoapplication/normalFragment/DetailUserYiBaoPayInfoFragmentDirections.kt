/*
 * Gives this fragment access to the actions of the mobile navigation graph, not the user-query
 * graph. It differs from DetailGeZhangHuaZhuanQueryFragmentDirections and
 * DetailMenManBeiAnQueryFragmentDirections, which forward to UserQueryNavigationDirections. Each
 * method takes no arguments and returns the NavDirections built by the same-named method of
 * MobileNavigationDirections, which a NavController's navigate call then follows.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * It can't be instantiated; every call goes through the companion object, as in
 * DetailUserYiBaoPayInfoFragmentDirections.actionHomeMore().
 */
class DetailUserYiBaoPayInfoFragmentDirections private constructor() {
  companion object {
    /**
     * This only forwards to the graph. Destination, animations and back-stack options all come
     * from the action as declared in MobileNavigationDirections, not from this class.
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
     * These query actions carry the same names as those in UserQueryNavigationDirections, but
     * resolve through the mobile graph. Switching this class to the query graph would change where
     * they lead.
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
     * The method names must keep matching MobileNavigationDirections. If an action is renamed or
     * dropped there, this class no longer compiles until it is updated to match.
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
     * This is the last forward. An action added to the mobile graph later stays unreachable
     * through this class until a matching method is written here.
     */
    fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
