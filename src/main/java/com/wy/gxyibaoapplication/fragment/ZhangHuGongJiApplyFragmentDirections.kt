/*
 * Gives the ZhangHuGongJiApply fragment the same forty navigation factories as
 * PelbeVikFragmentDirections, in the same order, each returning the NavDirections produced by the
 * matching MobileNavigationDirections function. The class keeps no state and does no navigation
 * itself; a caller passes the result to NavController.navigate. Because both classes forward to
 * the same object, a given action name yields directions built by the same function from either
 * class.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point, so calls take the
 * form ZhangHuGongJiApplyFragmentDirections.actionNews() with no instance.
 */
class ZhangHuGongJiApplyFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no parameters and forwards directly, so whatever arguments these directions carry are
     * decided entirely inside MobileNavigationDirections.actionHomeMore.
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

    fun actionUserYidibeianQuery(): NavDirections =
        MobileNavigationDirections.actionUserYidibeianQuery()

    fun actionUserCanbaoInfo(): NavDirections = MobileNavigationDirections.actionUserCanbaoInfo()

    fun actionUserJiaofeiInfo(): NavDirections = MobileNavigationDirections.actionUserJiaofeiInfo()

    fun actionUserYibaoAccount(): NavDirections = MobileNavigationDirections.actionUserYibaoAccount()

    fun actionUserYibaoPayInfo(): NavDirections = MobileNavigationDirections.actionUserYibaoPayInfo()

    /**
     * Here actionZhanghugongjiQuery calls MobileNavigationDirections, while
     * ZhangHuGongJiQueryFragmentDirections has a function of the same name that calls
     * UserQueryNavigationDirections, so the Directions class a caller imports decides which object
     * builds the result.
     */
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
     * End of the list; it matches PelbeVikFragmentDirections function for function, so changing
     * one list leaves the two out of step unless the same change is made in both.
     */
    fun actionFragmentSzyxHospital(): NavDirections =
        MobileNavigationDirections.actionFragmentSzyxHospital()
  }
}
