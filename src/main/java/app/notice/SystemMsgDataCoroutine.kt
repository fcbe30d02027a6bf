/*
 * Requests page 1 with size 1 and, when it holds a notice, stores that first entry in
 * errorMessage; otherwise errorMessage stays unchanged.
 */
package app.notice

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel

suspend fun NoticeCenterViewModel.getSystemMsgData() {
    val baseHttpResponse = repository.getNoticeCenterData("1", "1")
    val list = baseHttpResponse.data?.data?.list
    if (list != null && list.size > 0) {
        errorMessage.value = list[0]
    }
}
