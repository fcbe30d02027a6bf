/*
 * Composable function object that binds a title and a content lambda to ContentScaffold, together
 * with the navigation controller and activity. This lets it be passed as a no-argument composable.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** 带标题的页面：委托给 [ContentScaffold]。 */
class TitledContentWrapper(
    private val navState: NavHostController,
    private val activity: ComponentActivity,
    private val title: String,
    private val content: @Composable () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ContentScaffold(navState, activity, title, content)
    }
}
