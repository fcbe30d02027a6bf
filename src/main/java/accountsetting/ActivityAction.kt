/*
 * Click handler that drops rapid repeat taps, then asks FileOpener to open a file for the given
 * activity.
 */
package accountsetting

import androidx.activity.ComponentActivity

import common.AppUtils

internal class ActivityAction(private val activity: ComponentActivity) : Function0<Unit> {
    override fun invoke() {
        if (AppUtils.isFastClick()) return
        FileOpener.open(activity)
    }
}
