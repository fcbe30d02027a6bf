/*
 * Supplies the content for each row of an indexed lazy list of notices by calling noticeItem with
 * the row's index and notice and a click handler tied to the shared view model and state.
 */
package app.notice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel
import e4.v_2

class NoticeCenterItemsIndexedContent(
    private val scope: v_2,
    private val viewModel: NoticeCenterViewModel,
    private val state: MutableState<NoticeCenterInfo?>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int, item: NoticeCenterInfo) {
        // A new handler is built on every call, but it only holds references, so taps on any row
        // write to the same state.
        noticeItem(scope, index, item, viewModel, NoticeCenterItemClickLambda(viewModel, state))
    }

}
