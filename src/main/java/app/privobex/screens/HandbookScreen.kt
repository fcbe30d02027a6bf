/*
 * Navigation destination for the handbook page. It remembers an enter timestamp, registers
 * HandbookPageEffect once and draws HandbookContent inside ContentScaffold under a fixed title.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import app.systembar.SystemBarStyle
import theme.ThemeColors

/**
 * 办事指南页：
 * 进入时设置状态栏及导航栏颜色，由 [ContentScaffold] 带标题栏渲染 [HandbookContent]。
 */
class HandbookScreen(
    private val navState: NavHostController,
    private val activity: ComponentActivity,
    private val prefs: SystemBarStyle,
    private val sessionHolder: Ref.ObjectRef<ThemeColors>
) : @Composable ((AnimatedContentScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // remember keeps one state across recompositions, so the effect and its tracker share a
        // timestamp; the value stays 0 only until the effect runs.
        val enterTime = remember { mutableStateOf(0L) }
        // The Unit key runs the effect once when the destination enters composition and disposes
        // it when the destination leaves.
        DisposableEffect(Unit, HandbookPageEffect(prefs, sessionHolder, enterTime, activity))
        ContentScaffold(navState, activity, "办事指南", HandbookContent(activity, navState))
    }
}
