/*
 * Composable function object that draws SearchSection for the captured view model each time it is
 * invoked.
 */
package app.userhelp

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

// Calls SearchSection again on recomposition
class UserHelpScreenWrapper(
    private val gxybUserHelpViewModel: UserHelpViewModel,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchSection(gxybUserHelpViewModel)
    }
}
