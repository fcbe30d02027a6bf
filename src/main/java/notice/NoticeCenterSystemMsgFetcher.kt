/*
 * Requests page 1 with a page size of 1 and, if a notice comes back, publishes it as the view
 * model's noticeCenterData value.
 */
package notice

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel

class NoticeCenterSystemMsgFetcher(private val viewModel: NoticeCenterViewModel) {

    suspend operator fun invoke() {
        viewModel.repository.getNoticeCenterData("1","1").data?.data2?.noticeCenterList?.let {
            if (it.size > 0){
                // 取出第一条作为系统消息
                viewModel.noticeCenterData.value = it[0]
            }
        }
    }
}
