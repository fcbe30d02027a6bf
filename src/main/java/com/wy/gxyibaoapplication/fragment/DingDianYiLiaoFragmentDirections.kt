/*
 * Supplies the fragment's navigation actions. Each one is a no-argument function in a companion
 * object that passes the call on to the matching MobileNavigationDirections function and returns
 * its NavDirections unchanged. A caller hands the result to NavController.navigate. That method
 * looks up the carried action id from the current destination and throws IllegalArgumentException
 * when the id cannot be reached from there. Nothing is stored, so the functions can be called in
 * any order. Each line names its target directly, so the list has to be edited by hand whenever
 * actions change.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor rules out instances, so the companion functions are the only way in.
 */
class DingDianYiLiaoFragmentDirections private constructor() {
  /**
   * Companion members are called on the class name, as in
   * DingDianYiLiaoFragmentDirections.actionNews(), and keep no state between calls.
   */
  companion object {
    /**
     * Takes no arguments, so the returned directions hold only what
     * MobileNavigationDirections.actionHomeMore puts into them.
     */
    fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

    fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

    /**
     * The id inside is checked only when navigate runs, not here. A destination that cannot reach
     * it fails at that point, not at this call.
     */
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

    fun actionUserYidibeianQuery(): NavDirections = MobileNavigationDirections.actionUserYidibeianQuery()

    fun actionUserCanbaoInfo(): NavDirections = MobileNavigationDirections.actionUserCanbaoInfo()

    fun actionUserJiaofeiInfo(): NavDirections = MobileNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserYibaoAccount(): NavDirections = MobileNavigationDirections.actionUserYibaoAccount()

    fun actionUserYibaoPayInfo(): NavDirections = MobileNavigationDirections.actionUserYibaoPayInfo()

    fun actionZhanghugongjiQuery(): NavDirections = MobileNavigationDirections.actionZhanghugongjiQuery()

    fun actionMenmanbeianQuery(): NavDirections = MobileNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections = MobileNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections = MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

    /**
     * Each wrapper returns exactly what its delegate returns, so equality or reuse of the result
     * depends on MobileNavigationDirections.
     */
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

    fun actionFragmentAccountUnregister(): NavDirections = MobileNavigationDirections.actionFragmentAccountUnregister()

    fun actionFragmentSzyxChooseRole(): NavDirections = MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * Like every entry above, this is a one-line delegation. If the target gains a required
     * parameter, this line stops compiling until it passes one.
     */
    fun actionFragmentSzyxHospital(): NavDirections = MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
