/*
 * A callback with no arguments that sends the held controller to the "more_search" route.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController

internal class NavigateToSearchAction(
    private val navCtrl: NavHostController
) : () -> Unit {
    override fun invoke() {
        navCtrl.navigate("more_search")
    }
}
