/*
 * Back action that pops the navigation stack and finishes the activity once nothing is left to
 * pop.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.utli.CommonUtils

class DzpzFinishActivityAction(
    private val activity: ComponentActivity,
    private val navCtrl: NavHostController
) : (() -> Unit) {
    override fun invoke() {
        // Does nothing while CommonUtils.isFastClick() returns true.
        if (!CommonUtils.isFastClick()) {
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
    }
}
