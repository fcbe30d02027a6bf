/*
 * Gives code on the user issue screen one factory per navigation action. Each is a no-argument
 * call that forwards to the same-named MobileNavigationDirections function and returns its
 * NavDirections unchanged. Callers pass the result to NavController.navigate, which looks up the
 * action id it carries in the graph that controller holds. No state is kept here and the calls can
 * be made in any order.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor means this class is never instantiated, so every call goes through the
 * companion object, as in UserIssueFragmentDirections.actionNews().
 */
class UserIssueFragmentDirections private constructor() {
  companion object {
    /**
     * Every function below follows this pattern. None takes arguments, so the returned directions
     * carry no caller-supplied Bundle values. If a name has no match in
     * MobileNavigationDirections, the build fails instead of navigation failing at run time.
     */
    fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

    fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

    /**
     * Like the other actions, this fails only when used. NavController.navigate throws
     * IllegalArgumentException if the action cannot be resolved from the current destination.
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

    fun actionYiliaozhanghuBillQuery(): NavDirections =
        MobileNavigationDirections.actionYiliaozhanghuBillQuery()

    fun actionGeZhangHuaZhuanQuery(): NavDirections =
        MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

    /**
     * actionHome1 and actionUserIssue are plain forwarders like the rest, with no special case for
     * the home screen or for this screen itself.
     */
    fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

    /**
     * This screen can request its own action. Whether that stacks a second copy or reuses the
     * current one depends on the action's options in the graph, not on anything here.
     */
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

    fun actionFragmentDrwebview(): NavDirections =
        MobileNavigationDirections.actionFragmentDrwebview()

    fun actionFragmentPrivivel(): NavDirections = MobileNavigationDirections.actionFragmentPrivivel()

    fun actionFragmentYbjswebview(): NavDirections = MobileNavigationDirections.actionFragmentYbjswebview()

    fun actionFragmentAccountabout(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountabout()

    fun actionFragmentAccountUnregister(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountUnregister()

    fun actionFragmentSzyxChooseRole(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * This is the end of the list. An action added to MobileNavigationDirections is not reachable
     * under this class until a matching forwarder is written here.
     */
    fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
