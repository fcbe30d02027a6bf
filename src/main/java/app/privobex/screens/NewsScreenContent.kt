/*
 * Navigation destination for the notice centre. It registers DisposableTimerEffect with the bar
 * style and theme holder, keyed on Unit so the effect runs once per entry into composition, then
 * renders noticeCenterPage.
 */
package app.privobex.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import notice.noticeCenterPage
import app.systembar.SystemBarStyle
import theme.ThemeColors

/**
 * 页面内容：先以 [DisposableTimerEffect] 注册 [DisposableEffect]，
 * 再调用 [noticeCenterPage] 渲染。
 */
class NewsScreenContent(
    private val navState: NavHostController,
    private val prefs: SystemBarStyle,
    private val sessionHolder: Ref.ObjectRef<ThemeColors>
) : @Composable ((AnimatedContentScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Unlike the other pages, no enter timestamp state is created here or passed to this
        // effect.
        DisposableEffect(Unit, DisposableTimerEffect(prefs, sessionHolder))
        noticeCenterPage(navState)
    }
}
