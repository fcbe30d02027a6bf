/*
 * Exposes, under this fragment's own class name, the same navigation actions offered by
 * MobileNavigationDirections. Each companion function returns whatever NavDirections that object
 * produces for the same name, without adding arguments or checks. Callers pass the value to a
 * NavController's navigate method. The functions share no state and can be called in any order.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * With a private constructor the class cannot be instantiated; only its companion functions are
 * meant to be used.
 */
class NewsFragmentDirections private constructor() {
  /**
   * These functions behave like static methods, so the fragment calls them on the class name
   * directly.
   */
  companion object {
    /**
     * The body is a single delegation. Changing the target action means changing
     * MobileNavigationDirections, not this line.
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

    /**
     * actionNews is forwarded here like every other action, so this fragment can trigger it too.
     * What happens on arrival depends on how the action is declared in the graph, not on this
     * code.
     */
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
     * Split over two lines only for length; it forwards unchanged like the rest.
     */
    fun actionFragmentAccountUnregister(): NavDirections =
        MobileNavigationDirections.actionFragmentAccountUnregister()

    fun actionFragmentSzyxChooseRole(): NavDirections = MobileNavigationDirections.actionFragmentSzyxChooseRole()

    /**
     * Last forwarder in the list. Any NavController error for an action that cannot be resolved
     * from the current destination is raised by the library when navigate runs, not by this
     * function.
     */
    fun actionFragmentSzyxHospital(): NavDirections = MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
