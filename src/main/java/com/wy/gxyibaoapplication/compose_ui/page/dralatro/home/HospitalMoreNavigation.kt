/*
 * Navigates the held NavHostController to route "zq_recommonde_hospital_more" whenever the object
 * is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController

class HospitalMoreNavigation(
    private val navCtrl : NavHostController
)
{
    operator fun invoke()
    {
        navCtrl.navigate("zq_recommonde_hospital_more")
    }
}
