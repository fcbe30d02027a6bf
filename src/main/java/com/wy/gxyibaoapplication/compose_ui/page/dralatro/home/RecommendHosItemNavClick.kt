/*
 * Click handler for a recommended hospital item: it navigates to the hospital detail route,
 * passing the bean along, unless CommonUtils.isFastClick() reports a rapid repeat click, which is
 * then dropped.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class RecommendHosItemNavClick(
    private val navCtrl: NavHostController,
    private val hosBean: RecommendHospitalBean
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            RouteUtils.navTo(navCtrl, "zq_recommonde_hospital_detail", hosBean)
        }
    }
}
