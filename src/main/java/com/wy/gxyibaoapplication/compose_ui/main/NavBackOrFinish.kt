/*
 * Back action: navigateUp pops the back stack, and when it returns false because there is nothing
 * to pop, the activity finishes instead.
 */
package com.wy.gxyibaoapplication.compose_ui.main

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

class NavBackOrFinish(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
) : () -> Unit {

    override fun invoke() {
        if (!navCtrl.navigateUp()) {
            activity.finish()
        }
    }
}
