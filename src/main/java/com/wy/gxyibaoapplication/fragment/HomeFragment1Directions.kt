/*
 * Hands out NavDirections objects so callers can navigate without touching raw action ids. Each
 * companion function takes no arguments and returns whatever the function of the same name on
 * MobileNavigationDirections returns, so the action id and argument bundle in the result are
 * decided there. Nothing is stored or cached, and no call order is required: any function can be
 * called on its own at any time. The same 40 forwarding functions appear in
 * HomeMoreFragmentDirections, HomeYBMoreFragmentDirections and MainFragmentDirections, so changing
 * the list means editing all four classes.
 */
package com.wy.gxyibaoapplication.fragment

import androidx.navigation.NavDirections
import com.wy.gxyibaoapplication.MobileNavigationDirections

/**
 * The private constructor means no instance is ever created; callers reach the functions through
 * the companion, for example HomeFragment1Directions.actionHomeMore().
 */
class HomeFragment1Directions private constructor() {
    companion object {
        /**
         * The declared return type is the NavDirections interface, so callers see only its action
         * id and arguments, which is what NavController.navigate accepts.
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
         * This differs from LoginFragmentDirections.actionLoginFragmentToFindPswFragment, which
         * wraps a local R.id action directly; this one goes through MobileNavigationDirections
         * instead.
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
         * If actionHome1 is renamed or removed in MobileNavigationDirections, this line and its
         * copies in the three sibling classes stop compiling together.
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
         * A new action added to MobileNavigationDirections does not appear here automatically; a
         * matching forwarding function has to be added to this companion by hand.
         */
        fun actionFragmentSzyxHospital(): NavDirections =
            MobileNavigationDirections.actionFragmentSzyxHospital()
    }
}
