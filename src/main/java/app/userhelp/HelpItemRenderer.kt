/*
 * Renders one row of the paged help list by passing its index, its possibly null entry and the
 * shared view model to QuestionItem.
 */
package app.userhelp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

class HelpItemRenderer(private val viewModel: UserHelpViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, itemData: UserHelpData?) {
        QuestionItem(index, itemData, viewModel)
    }
}
