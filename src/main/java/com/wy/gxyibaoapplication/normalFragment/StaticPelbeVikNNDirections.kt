/*
 * Gives the StaticPelbeVikNN screen NavDirections for every route listed. Each is built by calling
 * the function of the same name on MobileNavigationDirections and returning its result. Control
 * passes from the caller to this companion, then to MobileNavigationDirections, and the
 * NavDirections then goes to a NavController. Nothing is stored between calls, so the functions
 * can be called in any order and any number of times. The set is the same as in
 * RulesFragmentDirections and SzyxChooseRoleFragmentDirections, so a change to one usually needs
 * checking against the other two.
 */
package com.wy.gxyibaoapplication.normalFragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor blocks instantiation. Callers write
 * StaticPelbeVikNNDirections.actionNews(), for example, and never hold an object of this class.
 */
class StaticPelbeVikNNDirections private constructor() {
  companion object {
    /**
     * These functions take no parameters and are written as expression bodies. Whatever the
     * delegate returns, or throws, reaches the caller unchanged.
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
     * The query routes here come from MobileNavigationDirections, not
     * UserQueryNavigationDirections. Two functions with the same name can therefore come from
     * different generated sources depending on which Directions class the caller uses.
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
     * This entry is the pay info route that the UserQueryNavigationDirections-based classes do not
     * expose.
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
     * actionHome1 and actionUserIssue sit between the query group and the actionFragment group,
     * keeping the same position as in the parallel classes.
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

    /**
     * This class also exposes the route named after its own screen. No entry is left out for the
     * screen the class belongs to.
     */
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
     * Last entry. Keep it in step with the final functions of RulesFragmentDirections and
     * SzyxChooseRoleFragmentDirections when routes are added or removed.
     */
    public fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
