/*
 * Fetches the home notices, and when the first notice has status "0", stores it in searchResult
 * and posts a HOME_NOTICE_DIALOG event with an empty payload.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import org.greenrobot.eventbus.EventBus

suspend fun getGxybHomeNoticeData(viewModel: GxybMainViewModel) {
    var result =
        viewModel.repository.request<ArrayList<GXYBHomeNoticeBean>>(
            HomeNoticeRequest(null)
        )

    // 若 code 不为 200 则返回
    if ( result.code != "200") {
        return
    }

    // 获取公告数据并校验状态
    val notices = result.data
    // The null and size checks protect the index. Only the first entry is examined, so later
    // notices are ignored even when their status is "0".
    if (notices != null && notices.size > 0 && notices[0].status == "0") {
        viewModel.searchResult.value = notices[0]
        EventBus.getDefault().post(
            EventBusPostData(
                EventBusEnum.HOME_NOTICE_DIALOG,
                ""
            )
        )
    }
}
