/*
 * Back action that ignores rapid repeat taps and pops the navigation stack. It finishes the
 * activity only when there was nothing left to pop.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import util.isDoubleClick

/**
 * 返回操作：非重复点击时先尝试出栈，
 * 无可出栈的页面时结束 [ComponentActivity]。
 */
class FinishActivityAction(
    private val activity: ComponentActivity,
    private val navState: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            if (!navState.popBackStack()) {
                activity.finish()
            }
        }
    }
}
