/*
 * Hands out navigation actions, under this class's name, for callers to pass to
 * NavController.navigate. Every function takes no arguments and returns the NavDirections from the
 * function of the same name on MobileNavigationDirections, so the action id and arguments come
 * from there unchanged. The class keeps no state and cannot be built, so its functions may be
 * called in any order and any number of times.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor leaves the class with no instances, so it serves only as a namespace.
 * Its action list is written out by hand rather than taken from MobileNavigationDirections.
 * Removing or renaming a shared action there breaks the build here until this list is edited to
 * match. A new shared action stays unreachable through this class until a matching line is added.
 */
class AccountUnregisterFragmentDirections private constructor() {
    /**
     * Companion members are reached through the class name, as in
     * AccountUnregisterFragmentDirections.actionNews(), and none of them reads or writes a field.
     */
    companion object {
        /**
         * A NavDirections pairs an action id with an argument bundle; with no parameters here,
         * nothing from the calling screen is added to that bundle.
         */
        public fun actionHomeMore(): NavDirections =
            MobileNavigationDirections.actionHomeMore()

        public fun actionWebView(): NavDirections = MobileNavigationDirections.actionWebView()

        public fun actionLoginGraph(): NavDirections = MobileNavigationDirections.actionLoginGraph()

        public fun actionUserQuery(): NavDirections = MobileNavigationDirections.actionUserQuery()

        public fun actionAccountSetting(): NavDirections =
            MobileNavigationDirections.actionAccountSetting()

        public fun actionDingdianYiliao(): NavDirections =
            MobileNavigationDirections.actionDingdianYiliao()

        public fun actionMyPdf(): NavDirections = MobileNavigationDirections.actionMyPdf()

        public fun actionYdbaApply(): NavDirections = MobileNavigationDirections.actionYdbaApply()

        public fun actionZhgjApply(): NavDirections = MobileNavigationDirections.actionZhgjApply()

        public fun actionMmbaApply(): NavDirections = MobileNavigationDirections.actionMmbaApply()

        public fun actionNews(): NavDirections = MobileNavigationDirections.actionNews()

        public fun actionLxgbydjybx(): NavDirections = MobileNavigationDirections.actionLxgbydjybx()

        public fun actionYdzzApply(): NavDirections = MobileNavigationDirections.actionYdzzApply()

        public fun actionFindpsw(): NavDirections = MobileNavigationDirections.actionFindpsw()

        /**
         * Each body is a direct call resolved at compile time, so a target name missing from
         * MobileNavigationDirections fails the build instead of failing when navigation runs.
         */
        public fun actionHomeYbMore(): NavDirections = MobileNavigationDirections.actionHomeYbMore()

        public fun actionUserYidibeianQuery(): NavDirections =
            MobileNavigationDirections.actionUserYidibeianQuery()

        public fun actionUserCanbaoInfo(): NavDirections =
            MobileNavigationDirections.actionUserCanbaoInfo()

        public fun actionUserJiaofeiInfo(): NavDirections =
            MobileNavigationDirections.actionUserJiaofeiInfo()

        public fun actionUserYibaoAccount(): NavDirections =
            MobileNavigationDirections.actionUserYibaoAccount()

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

        /**
         * This entry leads to the same screen this class is named for. The NavDirections holds
         * only an id and arguments, so whether navigating here stacks a second copy or reuses the
         * current one is settled by the action's definition.
         */
        public fun actionFragmentAccountUnregister(): NavDirections =
            MobileNavigationDirections.actionFragmentAccountUnregister()

        public fun actionFragmentSzyxChooseRole(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxChooseRole()

        /**
         * Nothing is caught on the way through, so anything MobileNavigationDirections throws
         * while building the directions reaches the caller as is.
         */
        public fun actionFragmentSzyxHospital(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxHospital()

    }
}
