/*
 * Turns navigation requests from the QR share screen into NavDirections objects by forwarding each
 * call, unchanged, to the function of the same name on MobileNavigationDirections. Nothing is
 * stored or computed here: the action id and any argument bundle come wholly from that class. A
 * caller hands the returned value to NavController.navigate, which reads those two parts to pick
 * the destination. The same action list appears in the other direction classes that delegate to
 * MobileNavigationDirections, so they all offer the same targets.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor rules out instances, so code reaches these actions only as
 * QRShareFragmentDirections.actionX() through the companion object.
 */
class QRShareFragmentDirections private constructor() {
  /**
   * No function takes a parameter, so a caller cannot attach arguments at this layer; any argument
   * must already be part of what MobileNavigationDirections returns.
   */
  companion object {
    fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

    fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

    /**
     * Where this leads is decided entirely by MobileNavigationDirections; this forwarder cannot
     * change the target.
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

    fun actionUserYidibeianQuery(): NavDirections =
        MobileNavigationDirections.actionUserYidibeianQuery()

    fun actionUserCanbaoInfo(): NavDirections = MobileNavigationDirections.actionUserCanbaoInfo()

    fun actionUserJiaofeiInfo(): NavDirections = MobileNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserYibaoAccount(): NavDirections =
        MobileNavigationDirections.actionUserYibaoAccount()

    fun actionUserYibaoPayInfo(): NavDirections =
        MobileNavigationDirections.actionUserYibaoPayInfo()

    fun actionZhanghugongjiQuery(): NavDirections =
        MobileNavigationDirections.actionZhanghugongjiQuery()

    fun actionMenmanbeianQuery(): NavDirections = MobileNavigationDirections.actionMenmanbeianQuery()

    fun actionYiliaozhanghuBillQuery(): NavDirections =
        MobileNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

    fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

    fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()

    fun actionFragmentAllnews(): NavDirections = MobileNavigationDirections.actionFragmentAllnews()

    fun actionFragmentRules(): NavDirections = MobileNavigationDirections.actionFragmentRules()

    fun actionFragmentPelbevik(): NavDirections = MobileNavigationDirections.actionFragmentPelbevik()

    fun actionFragmentHelpManager(): NavDirections =
        MobileNavigationDirections.actionFragmentHelpManager()

    fun actionFragmentStaticPelbeVikNN(): NavDirections =
        MobileNavigationDirections.actionFragmentStaticPelbeVikNN()

    /**
     * This action is named after the QR share screen itself and is forwarded like the others, with
     * no check here that skips navigating to the screen already shown.
     */
    fun actionFragmentQrshare(): NavDirections = MobileNavigationDirections.actionFragmentQrshare()

    fun actionFragmentAccountSetMobile(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountSetMobile()

    fun actionFragmentDrwebview(): NavDirections =
        MobileNavigationDirections.actionFragmentDrwebview()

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
     * Each forwarder depends on a matching NavDirections-returning function on
     * MobileNavigationDirections; renaming or removing an action there stops this class from
     * compiling until its forwarder is updated too.
     */
    fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
