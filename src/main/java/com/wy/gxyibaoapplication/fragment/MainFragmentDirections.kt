/*
 * Gives MainFragment-side callers the shared set of navigation actions as NavDirections. Each
 * companion function takes no arguments and forwards to the function of the same name on
 * MobileNavigationDirections, returning its result unchanged. The class holds no fields, so calls
 * are independent and can come in any order. Because the same 40 functions are repeated in the
 * three home Directions classes, keeping the four in step means editing them together.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor keeps the class from being instantiated; use
 * MainFragmentDirections.actionLoginGraph() and the like through the companion.
 */
class MainFragmentDirections private constructor() {
    companion object {
        /**
         * The interface return type hides the concrete class from MobileNavigationDirections, so
         * callers depend only on the action id and arguments.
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

        /**
         * Unlike the login fragment's own find-password action in LoginFragmentDirections, this
         * one resolves through MobileNavigationDirections.
         */
        fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()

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

        /**
         * If MobileNavigationDirections drops or renames actionHome1, this forwarding line fails
         * to compile along with its three copies.
         */
        fun actionHome1(): NavDirections = MobileNavigationDirections.actionHome1()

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
         * New actions in MobileNavigationDirections do not show up here on their own; add a
         * forwarding function after this one and in each sibling class.
         */
        fun actionFragmentSzyxHospital(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxHospital()
    }
}
