package login

import androidx.navigation.NavController
import app.stub.ActionTracker
import app.util2.AppUtils2

/**
 * Click handler that skips rapid repeat taps, then navigates to "gxyb_find_psw" with null as the
 * last argument.
 */
internal class FindPasswordClick(
    val navCtrl: NavController,
) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.isFastClick()) return
        ActionTracker.navigate(navCtrl, "gxyb_find_psw", null)
    }

}
