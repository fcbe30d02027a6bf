package app.userhelp

import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

// Restarts SearchSection with the captured change flags
class UserHelpScreenWrapper(
    private val gxybUserHelpViewModel: UserHelpViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the captured flags go on with the low bit set.
        SearchSection(gxybUserHelpViewModel, composer, changedFlags or 1)
    }
}
