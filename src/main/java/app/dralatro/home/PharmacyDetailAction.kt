/*
 * Opens the pharmacy detail screen for the given parameters.
 */
package app.dralatro.home

import app.util.NavHelper
import androidx.navigation.NavHostController
import app.util2.isDoubleClick
import app.hospital3.RecommendHospital

/**
 * 跳转药店详情页操作Lambda
 */
class PharmacyDetailAction(
    private val navController: NavHostController,
    private val pharmacyParams: RecommendHospital
) : () -> Unit {

    override fun invoke() {
        // When isDoubleClick() reports true, nothing happens.
        if (!isDoubleClick()) {
            // NavHelper receives the route name and the parameter object together.
            NavHelper.navigateTo(navController, "zq_recommonde_pharmacy_detail", pharmacyParams)
        }
    }
}
