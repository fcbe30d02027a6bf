/*
 * Invoked with no arguments, it pops the current NavController destination. The Boolean from
 * popBackStack decides whether the host activity must also be finished, which happens only when
 * the result is false.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

internal class CloseHostActivityFallback(
    private val activity: ComponentActivity,
    private val navController: NavController
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        val popBackStack = navController.popBackStack()
        // Nothing left to pop: close the host activity
        if (!popBackStack) {
            activity.finish()
        }
    }
}
