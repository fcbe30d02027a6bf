/*
 * Supplies the fragment with a fixed set of navigation actions that it can hand to a
 * NavController, each returned as a NavDirections value without arguments. Every function in the
 * companion object forwards straight to the function of the same name on
 * MobileNavigationDirections and adds no logic. The action id and any arguments therefore come
 * entirely from that object. No state is kept between calls, so the functions may be called in any
 * order and as often as needed.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor stops anyone from creating an instance, so the class acts only as a
 * namespace for the companion functions below.
 */
class MenManBeiAnApplyFragmentDirections private constructor() {
  /**
   * Companion members are called as MenManBeiAnApplyFragmentDirections.actionX() from the
   * fragment, with no instance required.
   */
  companion object {
    /**
     * Each call asks MobileNavigationDirections for a NavDirections value and returns it
     * untouched. Renaming or removing the matching function there breaks this forwarder at compile
     * time.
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

    /**
     * Names match those on MobileNavigationDirections one for one. An action added there does not
     * appear here until a forwarder is written next to the others.
     */
    fun actionMmbaApply(): NavDirections = MobileNavigationDirections.actionMmbaApply()

    fun actionNews(): NavDirections = MobileNavigationDirections.actionNews()

    fun actionLxgbydjybx(): NavDirections = MobileNavigationDirections.actionLxgbydjybx()

    fun actionYdzzApply(): NavDirections = MobileNavigationDirections.actionYdzzApply()

    fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()

    fun actionHomeYbMore(): NavDirections = MobileNavigationDirections.actionHomeYbMore()

    fun actionUserYidibeianQuery(): NavDirections = MobileNavigationDirections.actionUserYidibeianQuery()

    fun actionUserCanbaoInfo(): NavDirections = MobileNavigationDirections.actionUserCanbaoInfo()

    fun actionUserJiaofeiInfo(): NavDirections = MobileNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserYibaoAccount(): NavDirections = MobileNavigationDirections.actionUserYibaoAccount()

    fun actionUserYibaoPayInfo(): NavDirections = MobileNavigationDirections.actionUserYibaoPayInfo()

    fun actionZhanghugongjiQuery(): NavDirections = MobileNavigationDirections.actionZhanghugongjiQuery()

    fun actionMenmanbeianQuery(): NavDirections = MobileNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections = MobileNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections = MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

    fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

    fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()

    fun actionFragmentAllnews(): NavDirections = MobileNavigationDirections.actionFragmentAllnews()

    fun actionFragmentRules(): NavDirections = MobileNavigationDirections.actionFragmentRules()

    fun actionFragmentPelbevik(): NavDirections = MobileNavigationDirections.actionFragmentPelbevik()

    fun actionFragmentHelpManager(): NavDirections = MobileNavigationDirections.actionFragmentHelpManager()

    fun actionFragmentStaticPelbeVikNN(): NavDirections = MobileNavigationDirections.actionFragmentStaticPelbeVikNN()

    fun actionFragmentQrshare(): NavDirections = MobileNavigationDirections.actionFragmentQrshare()

    fun actionFragmentAccountSetMobile(): NavDirections = MobileNavigationDirections.actionFragmentAccountSetMobile()

    fun actionFragmentDrwebview(): NavDirections = MobileNavigationDirections.actionFragmentDrwebview()

    fun actionFragmentPrivivel(): NavDirections = MobileNavigationDirections.actionFragmentPrivivel()

    fun actionFragmentYbjswebview(): NavDirections = MobileNavigationDirections.actionFragmentYbjswebview()

    fun actionFragmentAccountabout(): NavDirections = MobileNavigationDirections.actionFragmentAccountabout()

    /**
     * Only the line layout differs from the neighbouring functions. The body still forwards
     * unchanged to MobileNavigationDirections.
     */
    fun actionFragmentAccountUnregister(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountUnregister()

    fun actionFragmentSzyxChooseRole(): NavDirections = MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * None of these forwarders checks the current destination. If the NavController cannot resolve
     * the action from where it stands, navigate fails inside the navigation library rather than
     * here.
     */
    fun actionFragmentSzyxHospital(): NavDirections = MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
