/*
 * Supplies navigation directions for the main navigation graph. Each companion function wraps one
 * action resource id in an ActionOnlyNavDirections, which carries that id and an empty argument
 * bundle. Callers hand the result to a NavController, which resolves the action from its current
 * destination, so a call only works where that action is reachable. No state is kept, and every
 * call builds a fresh object.
 */
package com.wy.gxyibaoapplication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor stops the class from being instantiated, so it serves only as a holder
 * for its companion functions.
 */
class MobileNavigationDirections private constructor() {
  /**
   * None of these functions takes parameters, and each returns directions with no arguments, so
   * nothing is passed to the target destination through them.
   */
  companion object {
    /**
     * A NavController given this object throws IllegalArgumentException if the action id cannot be
     * found from its current destination.
     */
    fun actionHomeMore(): NavDirections = ActionOnlyNavDirections(R.id.action_home_more)

    fun actionWebView(): NavDirections = ActionOnlyNavDirections(R.id.action_web_view)

    fun actionLoginGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_login_graph)

    fun actionUserQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_user_query)

    fun actionAccountSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_account_setting)

    fun actionDingdianYiliao(): NavDirections = ActionOnlyNavDirections(R.id.action_dingdian_yiliao)

    fun actionMyPdf(): NavDirections = ActionOnlyNavDirections(R.id.action_my_pdf)

    fun actionYdbaApply(): NavDirections = ActionOnlyNavDirections(R.id.action_ydba_apply)

    fun actionZhgjApply(): NavDirections = ActionOnlyNavDirections(R.id.action_zhgj_apply)

    fun actionMmbaApply(): NavDirections = ActionOnlyNavDirections(R.id.action_mmba_apply)

    fun actionNews(): NavDirections = ActionOnlyNavDirections(R.id.action_news)

    fun actionLxgbydjybx(): NavDirections = ActionOnlyNavDirections(R.id.action_lxgbydjybx)

    fun actionYdzzApply(): NavDirections = ActionOnlyNavDirections(R.id.action_ydzz_apply)

    fun actionFindpsw(): NavDirections = ActionOnlyNavDirections(R.id.action_findpsw)

    fun actionHomeYbMore(): NavDirections = ActionOnlyNavDirections(R.id.action_home_yb_more)

    fun actionUserYidibeianQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_user_yidibeian_query)

    fun actionUserCanbaoInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_user_canbao_info)

    fun actionUserJiaofeiInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_user_jiaofei_info)

    fun actionUserYibaoAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_user_yibao_account)

    fun actionUserYibaoPayInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_user_yibao_pay_info)

    /**
     * UserQueryNavigationDirections.actionZhanghugongjiQuery exposes the same action id, so either
     * holder yields equivalent directions.
     */
    fun actionZhanghugongjiQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_zhanghugongji_query)

    fun actionMenmanbeianQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_menmanbeian_query)

    fun actionYiliaozhanghuBillQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_yiliaozhanghu_bill_query)

    /**
     * The R.id field name mirrors the resource name exactly, including its mixed case, so renaming
     * the action resource means renaming this reference too.
     */
    fun actionGeZhangHuaZhuanQuery(): NavDirections = ActionOnlyNavDirections(R.id.action_geZhangHuaZhuan_query)

    fun actionHome1(): NavDirections = ActionOnlyNavDirections(R.id.action_home_1)

    fun actionUserIssue(): NavDirections = ActionOnlyNavDirections(R.id.action_user_issue)

    fun actionFragmentAllnews(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_allnews)

    fun actionFragmentRules(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_rules)

    fun actionFragmentPelbevik(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_pelbevik)

    fun actionFragmentHelpManager(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_helpManager)

    fun actionFragmentStaticPelbeVikNN(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_staticPelbeVikNN)

    fun actionFragmentQrshare(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_qrshare)

    fun actionFragmentAccountSetMobile(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_accountSetMobile)

    fun actionFragmentDrwebview(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_drwebview)

    fun actionFragmentPrivivel(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_privivel)

    fun actionFragmentYbjswebview(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_ybjswebview)

    fun actionFragmentAccountabout(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_accountabout)

    fun actionFragmentAccountUnregister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_account_unregister)

    fun actionFragmentSzyxChooseRole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_szyx_choose_role)

    /**
     * Like the others, this returns an object holding just the id, so two calls give separate but
     * equivalent directions.
     */
    fun actionFragmentSzyxHospital(): NavDirections = ActionOnlyNavDirections(R.id.action_fragment_szyx_hospital)
  }
}
