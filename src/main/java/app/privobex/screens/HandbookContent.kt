/*
 * Composable content object for the handbook page that passes its captured navigation controller
 * and activity to HelpManagerScreen. HandbookScreen wraps it in ContentScaffold under the page
 * title.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.helpmanager.HelpManagerScreen

/** 办事指南页内容：委托给 [HelpManagerScreen]。 */
class HandbookContent(
    private val activity: ComponentActivity,
    private val navState: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HelpManagerScreen(
            navController = navState,
            activity = activity
        )
    }
}
