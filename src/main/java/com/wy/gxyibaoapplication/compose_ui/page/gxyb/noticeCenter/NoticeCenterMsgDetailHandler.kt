/*
 * Handles picking a notice: it dispatches the MsgDetail view state to the view model, then stores
 * the picked notice in the shared detailNotice state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.compose.runtime.MutableState

class NoticeCenterMsgDetailHandler constructor(
    private val ncVM: NoticeCenterViewModel,
    private val detailNotice: MutableState<NoticeCenterInfo>
) : (NoticeCenterInfo) -> Unit{
    override fun invoke(bean: NoticeCenterInfo) {
        ncVM.dispatch(NoticeCenterViewModel.NoticeCenterViewState.MsgDetail)
        detailNotice.value = bean

    }
}
