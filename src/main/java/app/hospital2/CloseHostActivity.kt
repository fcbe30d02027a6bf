/*
 * Zero-argument callback that first asks the NavController to pop one destination, and finishes
 * the host activity only when popBackStack reports that nothing was popped.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

internal class CloseHostActivity(private val activity: ComponentActivity, private val navController: NavController) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val popBackStack = navController.popBackStack()
        if (!popBackStack) {
            // 如果回退栈为空，执行其他逻辑，比如关闭 Activity
            activity.finish()
        }

    }
}
