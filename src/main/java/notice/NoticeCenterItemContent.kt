/*
 * Renders a notice row inside a lazy list item. A click first dispatches RefreshAction to the view
 * model and then writes the clicked info into selectedInfo, a state that is shared with whoever
 * created it.
 */
package notice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel

class NoticeCenterItemContent(
    private val repository: NavController,
    private val viewModel: NoticeCenterViewModel,
    private val selectedInfo: MutableState<NoticeCenterInfo?>
) {
    /**
     * The LazyItemScope receiver means this can only be called where such a scope is in effect, as
     * in a lazy list's item content.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int, item: NoticeCenterInfo) {
        // The NavController field named repository is passed as noticeItem's navCtrl argument.
        noticeItem(
            navCtrl = repository,
            index = index,
            info = item,
            viewModel = viewModel,
        ) {
            // A refresh is requested on every click, before the selection changes.
            viewModel.dispatch(NoticeCenterViewModel.NoticeAction.RefreshAction)
            selectedInfo.value = it
        }
    }
}
