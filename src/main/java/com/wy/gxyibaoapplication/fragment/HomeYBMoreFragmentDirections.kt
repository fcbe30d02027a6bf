/*
 * Makes navigation actions available under the HomeYBMoreFragmentDirections name by forwarding
 * each argument-free companion function to the same-named function on MobileNavigationDirections.
 * Each call returns that function's NavDirections as it is, with no state kept between calls and
 * no required order. The member list is identical to the one in HomeFragment1Directions,
 * HomeMoreFragmentDirections and MainFragmentDirections, so a rename or removal in
 * MobileNavigationDirections breaks compilation in all four at once.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * With only a private constructor, the class is never instantiated; everything is reached through
 * the companion.
 */
class HomeYBMoreFragmentDirections private constructor() {
    companion object {
        /**
         * Each function here does nothing but delegate, so the result is exactly what
         * MobileNavigationDirections builds for that action, including its arguments bundle.
         */
        fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

        fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

        fun actionLoginGraph(): NavDirections = MobileNavigationDirections.actionLoginGraph()

        fun actionUserQuery(): NavDirections = MobileNavigationDirections.actionUserQuery()

        fun actionAccountSetting(): NavDirections =
            MobileNavigationDirections.actionAccountSetting()

        fun actionDingdianYiliao(): NavDirections =
            MobileNavigationDirections.actionDingdianYiliao()

        fun actionMyPdf(): NavDirections = MobileNavigationDirections.actionMyPdf()

        fun actionYdbaApply(): NavDirections = MobileNavigationDirections.actionYdbaApply()

        fun actionZhgjApply(): NavDirections = MobileNavigationDirections.actionZhgjApply()

        fun actionMmbaApply(): NavDirections = MobileNavigationDirections.actionMmbaApply()

        fun actionNews(): NavDirections = MobileNavigationDirections.actionNews()

        fun actionLxgbydjybx(): NavDirections = MobileNavigationDirections.actionLxgbydjybx()

        fun actionYdzzApply(): NavDirections = MobileNavigationDirections.actionYdzzApply()

        fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()

        /**
         * actionHomeYbMore is kept even in the class named after that screen; whether navigating
         * with it adds a new back-stack entry is decided by the action options in
         * MobileNavigationDirections.
         */
        fun actionHomeYbMore(): NavDirections = MobileNavigationDirections.actionHomeYbMore()

        fun actionUserYidibeianQuery(): NavDirections =
            MobileNavigationDirections.actionUserYidibeianQuery()

        fun actionUserCanbaoInfo(): NavDirections =
            MobileNavigationDirections.actionUserCanbaoInfo()

        fun actionUserJiaofeiInfo(): NavDirections =
            MobileNavigationDirections.actionUserJiaofeiInfo()

        fun actionUserYibaoAccount(): NavDirections =
            MobileNavigationDirections.actionUserYibaoAccount()

        fun actionUserYibaoPayInfo(): NavDirections =
            MobileNavigationDirections.actionUserYibaoPayInfo()

        fun actionZhanghugongjiQuery(): NavDirections =
            MobileNavigationDirections.actionZhanghugongjiQuery()

        fun actionMenmanbeianQuery(): NavDirections =
            MobileNavigationDirections.actionMenmanbeianQuery()

        fun actionYiliaozhanghuBillQuery(): NavDirections =
            MobileNavigationDirections.actionYiliaozhanghuBillQuery()

        fun actionGeZhangHuaZhuanQuery(): NavDirections =
            MobileNavigationDirections.actionGeZhangHuaZhuanQuery()

        fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

        /**
         * Long names are split over two lines only for width; every function still has the same
         * one-call body.
         */
        fun actionUserIssue(): NavDirections = MobileNavigationDirections.actionUserIssue()

        fun actionFragmentAllnews(): NavDirections =
            MobileNavigationDirections.actionFragmentAllnews()

        fun actionFragmentRules(): NavDirections = MobileNavigationDirections.actionFragmentRules()

        fun actionFragmentPelbevik(): NavDirections =
            MobileNavigationDirections.actionFragmentPelbevik()

        fun actionFragmentHelpManager(): NavDirections =
            MobileNavigationDirections.actionFragmentHelpManager()

        fun actionFragmentStaticPelbeVikNN(): NavDirections =
            MobileNavigationDirections.actionFragmentStaticPelbeVikNN()

        fun actionFragmentQrshare(): NavDirections =
            MobileNavigationDirections.actionFragmentQrshare()

        fun actionFragmentAccountSetMobile(): NavDirections =
            MobileNavigationDirections.actionFragmentAccountSetMobile()

        fun actionFragmentDrwebview(): NavDirections =
            MobileNavigationDirections.actionFragmentDrwebview()

        fun actionFragmentPrivivel(): NavDirections =
            MobileNavigationDirections.actionFragmentPrivivel()

        fun actionFragmentYbjswebview(): NavDirections =
            MobileNavigationDirections.actionFragmentYbjswebview()

        fun actionFragmentAccountabout(): NavDirections =
            MobileNavigationDirections.actionFragmentAccountabout()

        fun actionFragmentAccountUnregister(): NavDirections =
            MobileNavigationDirections.actionFragmentAccountUnregister()

        fun actionFragmentSzyxChooseRole(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxChooseRole()

        /**
         * Appending an action means adding the function here and at the end of each sibling
         * Directions class.
         */
        fun actionFragmentSzyxHospital(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxHospital()
    }
}
