/*
 * Restart lambda for a help row that calls QuestionItem again with the captured index, entry and
 * view model, using the Composer it receives.
 */
package app.userhelp

import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

// Restarts QuestionItem with the captured change flags
class UserHelpContentWrapper(
    private val index: Int,
    private val itemData: UserHelpData,
    private val viewModel: UserHelpViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low bit is always ORed into the captured flags, so 0 becomes 1 and 6 becomes 7.
        QuestionItem(index, itemData, viewModel, composer, changedFlags or 1)
    }
}
