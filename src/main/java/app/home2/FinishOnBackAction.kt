/*
 * Acts as a back action that finishes the held activity when invoked, but only when navigator.m()
 * returns false.
 */
package app.home2

import androidx.activity.ComponentActivity

class FinishOnBackAction(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2
) : Function0<Unit> {

    override fun invoke() {
        if (!navigator.m()) {
            activity.finish(); // / 退出当前Activity
        }
    }

}
