/*
 * Item click handler for the notice list: it first dispatches NoticeLoading to the view model,
 * then stores the tapped notice in the shared state so anything reading that state sees the
 * selection.
 */
package app.notice

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel.NoticeCenterUiAction

class NoticeCenterItemClickLambda(
    private val viewModel: NoticeCenterViewModel,
    private val state: MutableState<NoticeCenterInfo?>
) : (NoticeCenterInfo) -> Unit {

    override fun invoke(p1: NoticeCenterInfo) {
        viewModel.dispatch(NoticeCenterUiAction.NoticeLoading)
        state.value = p1
    }

}
