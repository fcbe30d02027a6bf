/*
 * Navigation destination content for the registration page. It renders TitleBarPage with the title
 * "注册", the navigator, the activity, the timer state, the current colour scheme and null, and uses
 * a RegisterScreenContent as the body.
 */
package app.privobex.ui2

import ae.d_2
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.theme.ColorScheme
import kotlin.jvm.internal.Ref

internal class RegisterPageContent(
    private val navigator: NavController,
    private val activity: ComponentActivity,
    private val timerState: d_2,
    private val timeHolder: Ref.ObjectRef<ColorScheme>
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // timeHolder.element is read on each invocation, so the page uses whatever scheme the ref
        // holds at that moment.
        TitleBarPage(
            navigator,
            activity,
            "注册",
            timerState,
            timeHolder.element,
            null,
            RegisterScreenContent(activity, navigator)
        )
    }
}
