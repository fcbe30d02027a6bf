/*
 * Builds the item lambda for a lazy notice list. Each call renders noticeMsgView for the given
 * index and notice. Every call creates a new NoticeCenterMsgDetailHandler tied to the same view
 * model and detailNotice state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

fun NoticeCenterMsgItemContent(
    navCtrl: NavHostController,
    ncVM: NoticeCenterViewModel,
    detailNotice: MutableState<NoticeCenterInfo>
): @Composable LazyItemScope.(index: Int, bean: NoticeCenterInfo) -> Unit = { index, bean ->
    noticeMsgView(
        navCtrl,
        index,
        bean,
        ncVM,
        NoticeCenterMsgDetailHandler(ncVM,detailNotice)
    )

}
