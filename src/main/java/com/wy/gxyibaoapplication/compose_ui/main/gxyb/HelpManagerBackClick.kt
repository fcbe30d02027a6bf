package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.utli.CommonUtils

class HelpManagerBackClick(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity
) : Function0<Unit> {
    override fun invoke() {
        // Ignore rapid repeat clicks; go back one screen, or close the activity when nothing is left to pop
        if (!CommonUtils.isFastClick()) {
            // navigateUp returns false when nothing is left to pop, so finishing the activity is
            // the only way out from the last entry.
            if (!navCtrl.navigateUp()) {
                activity.finish()
            }
        }
    }
}
