/*
 * Click handler that opens the "zq_recommonde_hospital_detail" route through RouteUtils.navTo and
 * passes the hospital bean, unless CommonUtils.isFastClick() returns true.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class NavToDetailAction(
    private val navCtrl: NavHostController,
    private val hosBean: RecommendHospitalBean
) : () -> Unit {

    /**
     * The bean is captured at construction, so each action always opens the hospital it was built
     * for.
     */
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            RouteUtils.navTo(
                navCtrl,
                "zq_recommonde_hospital_detail",
                hosBean
            )
        }
    }

}
