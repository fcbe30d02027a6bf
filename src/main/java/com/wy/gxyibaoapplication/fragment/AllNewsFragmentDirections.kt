/*
 * Offers the all-news screen's callers a set of ready NavDirections for NavController.navigate,
 * each obtained by calling the same-named function on MobileNavigationDirections. No arguments are
 * accepted and the result is passed back untouched, so id, arguments and destination all come from
 * the shared action. Nothing is stored between calls, so there is no required call order.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * It cannot be instantiated because its constructor is private, so callers only ever use its
 * companion functions. It lists the same action names as the other Directions classes in this
 * package. Each list is maintained separately, and a change to the shared set of actions has to be
 * repeated in each one.
 */
class AllNewsFragmentDirections private constructor() {
    /**
     * Functions live on the companion so a call reads as
     * AllNewsFragmentDirections.actionFragmentRules() with no object to create or hold.
     */
    companion object {
        /**
         * Since this takes no parameters, a destination that needs data can only get it through
         * the arguments MobileNavigationDirections sets on the directions it returns.
         */
        public fun actionHomeMore(): NavDirections = MobileNavigationDirections.actionHomeMore()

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
         * Each entry is a single expression body, so its return type follows the shared function's
         * result; the declared NavDirections type keeps callers from relying on anything more
         * specific.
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

        /**
         * The action leading back to this same screen is offered too. Whether using it from here
         * pushes a new copy or reuses the existing one depends on how the action itself is
         * defined, since the returned object carries only an id and arguments.
         */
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

        public fun actionFragmentSzyxChooseRole(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxChooseRole()

        /**
         * No try or fallback wraps the call, so a failure while MobileNavigationDirections builds
         * the directions surfaces directly at the caller.
         */
        public fun actionFragmentSzyxHospital(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxHospital()

    }
}
