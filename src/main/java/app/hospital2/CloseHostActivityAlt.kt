/*
 * Back-navigation callback that pops one destination from the NavController. When popBackStack
 * returns false, the host activity is finished instead; otherwise the activity stays open.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

internal class CloseHostActivityAlt(private val activity: ComponentActivity, private val navController: NavController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val popBackStack = navController.popBackStack()
        if (!popBackStack) {
            // 如果回退栈为空，执行其他逻辑，比如关闭 Activity
            activity.finish()
        }

    }
}
