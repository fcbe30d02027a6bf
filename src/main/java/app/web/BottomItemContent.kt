/*
 * Composable that shows ErrorScreen with a retry action calling resource.c().
 */
package app.web

import androidx.compose.runtime.Composable

class BottomItemContent(private val resource: i4.a_2<Any>) {

    @Composable
    fun invoke(scope: d0.g_2) {
        val onRetry: () -> Unit = { resource.c() }
        ErrorScreen(onRetry)
    }
}
