/*
 * Supplies the SzyxChooseRole screen with NavDirections objects for routes across the main
 * navigation graph. A caller invokes a companion function, receives the NavDirections that
 * MobileNavigationDirections builds, and passes it to a NavController to change screens. No
 * function takes input, so callers cannot vary the target or attach arguments through this class.
 * Adding a route means adding a one-line companion function that forwards to the matching
 * MobileNavigationDirections function.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * Cannot be instantiated and keeps no state. Each method returns MobileNavigationDirections'
 * result unchanged. The list must stay in step with RulesFragmentDirections and
 * StaticPelbeVikNNDirections, which expose the same methods.
 */
class SzyxChooseRoleFragmentDirections private constructor() {
  /**
   * Companion functions let callers use SzyxChooseRoleFragmentDirections.actionX() as a
   * static-style call, because the constructor is private.
   */
  companion object {
    /**
     * The top-level routes, from home through actionHomeYbMore, come first, in the same sequence
     * as the parallel classes.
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
     * These query functions have the same names as those on UserQueryNavigationDirections used by
     * the Detail direction classes, but here they go through MobileNavigationDirections. A caller
     * choosing between the classes should check which source builds the action it needs.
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
     * This pay info route appears in the MobileNavigationDirections sets and has no match in the
     * UserQueryNavigationDirections-based classes.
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
     * The order of declarations has no runtime effect. The order is kept only so this list lines
     * up with its parallel classes.
     */
    public fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

    public fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()

    public fun actionFragmentAllnews(): NavDirections =
        MobileNavigationDirections.actionFragmentAllnews()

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

    /**
     * The route named after this screen is exposed here like every other entry. The class does not
     * check whether the caller is already on that screen.
     */
    public fun actionFragmentSzyxChooseRole(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * Final entry. Both SzyxChooseRole-named routes sit at the end of the list, and new routes
     * have usually been appended after them in the parallel classes as well.
     */
    public fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
