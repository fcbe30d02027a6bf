/*
 * Supplies NavDirections for the RulesFragment screen by forwarding each call to the same-named
 * function on MobileNavigationDirections. The class keeps no state and cannot be constructed, so
 * callers use the companion functions directly and pass the result to a NavController. The routes
 * cover home pages, login, applications, user queries, account settings and several web and help
 * screens. Because no function takes a parameter, the returned object carries only what
 * MobileNavigationDirections builds. The same list, in the same order, appears in
 * StaticPelbeVikNNDirections and SzyxChooseRoleFragmentDirections.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * With a private constructor and no members outside the companion, this class acts purely as a
 * namespace.
 */
class RulesFragmentDirections private constructor() {
  companion object {
    /**
     * The first group, from actionHomeMore to actionHomeYbMore, covers top-level routes. Each one
     * is a one-line delegation with no logic of its own.
     */
    public fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

    public fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

    public fun actionLoginGraph(): NavDirections = MobileNavigationDirections.actionLoginGraph()

    public fun actionUserQuery(): NavDirections = MobileNavigationDirections.actionUserQuery()

    public fun actionAccountSetting(): NavDirections = MobileNavigationDirections.actionAccountSetting()

    public fun actionDingdianYiliao(): NavDirections = MobileNavigationDirections.actionDingdianYiliao()

    public fun actionMyPdf(): NavDirections = MobileNavigationDirections.actionMyPdf()

    public fun actionYdbaApply(): NavDirections = MobileNavigationDirections.actionYdbaApply()

    public fun actionZhgjApply(): NavDirections = MobileNavigationDirections.actionZhgjApply()

    public fun actionMmbaApply(): NavDirections = MobileNavigationDirections.actionMmbaApply()

    public fun actionNews(): NavDirections = MobileNavigationDirections.actionNews()

    public fun actionLxgbydjybx(): NavDirections = MobileNavigationDirections.actionLxgbydjybx()

    public fun actionYdzzApply(): NavDirections = MobileNavigationDirections.actionYdzzApply()

    public fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()

    public fun actionHomeYbMore(): NavDirections = MobileNavigationDirections.actionHomeYbMore()

    /**
     * These user query functions share their names with those in the DetailYiDiBeiAnQuery and
     * DetailYiLiaoZhuangHuBillQuery direction classes. Here, however, they resolve through
     * MobileNavigationDirections, so switching the import would change which source object builds
     * the action.
     */
    public fun actionUserYidibeianQuery(): NavDirections =
        MobileNavigationDirections.actionUserYidibeianQuery()

    public fun actionUserCanbaoInfo(): NavDirections =
        MobileNavigationDirections.actionUserCanbaoInfo()

    public fun actionUserJiaofeiInfo(): NavDirections =
        MobileNavigationDirections.actionUserJiaofeiInfo()

    public fun actionUserYibaoAccount(): NavDirections =
        MobileNavigationDirections.actionUserYibaoAccount()

    /**
     * actionUserYibaoPayInfo has no counterpart in the two UserQueryNavigationDirections-based
     * classes. From the classes shown, this route is reachable only through the
     * MobileNavigationDirections sets.
     */
    public fun actionUserYibaoPayInfo(): NavDirections =
        MobileNavigationDirections.actionUserYibaoPayInfo()

    public fun actionZhanghugongjiQuery(): NavDirections =
        MobileNavigationDirections.actionZhanghugongjiQuery()

    public fun actionMenmanbeianQuery(): NavDirections =
        MobileNavigationDirections.actionMenmanbeianQuery()

    public fun actionYiliaozhanghuBillQuery(): NavDirections =
        MobileNavigationDirections.actionYiliaozhanghuBillQuery()

    public fun actionGeZhangHuaZhuanQuery(): NavDirections =
        MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

    /**
     * Declaration order has no effect at runtime. It follows the order used in the parallel
     * classes, which makes side-by-side comparison easier.
     */
    public fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

    public fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()

    public fun actionFragmentAllnews(): NavDirections =
        MobileNavigationDirections.actionFragmentAllnews()

    /**
     * actionFragmentRules is offered from RulesFragmentDirections itself. The class does not leave
     * out the route named after its own screen.
     */
    public fun actionFragmentRules(): NavDirections =
        MobileNavigationDirections.actionFragmentRules()

    public fun actionFragmentPelbevik(): NavDirections =
        MobileNavigationDirections.actionFragmentPelbevik()

    public fun actionFragmentHelpManager(): NavDirections =
        MobileNavigationDirections.actionFragmentHelpManager()

    public fun actionFragmentStaticPelbeVikNN(): NavDirections =
        MobileNavigationDirections.actionFragmentStaticPelbeVikNN()

    public fun actionFragmentQrshare(): NavDirections =
        MobileNavigationDirections.actionFragmentQrshare()

    public fun actionFragmentAccountSetMobile(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountSetMobile()

    public fun actionFragmentDrwebview(): NavDirections =
        MobileNavigationDirections.actionFragmentDrwebview()

    public fun actionFragmentPrivivel(): NavDirections =
        MobileNavigationDirections.actionFragmentPrivivel()

    public fun actionFragmentYbjswebview(): NavDirections =
        MobileNavigationDirections.actionFragmentYbjswebview()

    public fun actionFragmentAccountabout(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountabout()

    public fun actionFragmentAccountUnregister(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountUnregister()

    public fun actionFragmentSzyxChooseRole(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * Last entry. A new route added to MobileNavigationDirections appears here only if a matching
     * function is written in this companion.
     */
    public fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
