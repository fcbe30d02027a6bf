/*
 * Returns a fixed list of five help entries after a short pause, wrapped in a success response,
 * instead of fetching them. It overrides getUserHelpData from UserHelpRepository and builds its
 * result inside the inherited request helper. The entries differ in shape, with empty or filled
 * answers, plain or HTML steps, and long comma-joined questions, so the list layout can be
 * exercised.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlinx.coroutines.delay
import javax.inject.Inject

class TestUserHelpRepository @Inject
constructor() : UserHelpRepository() {
    override suspend fun getUserHelpData(
        pageNo: String,
        pageSize: String,
        ask: String?,
        businessError: ((BaseHttpResponse<ArrayList<UserHelpData>>) -> Unit)
    ): BaseHttpResponse<ArrayList<UserHelpData>> {
        return request {
            // delay suspends for 200 ms without blocking the thread, so callers see a loading
            // interval before the data arrives.
            delay(200)
            val mData: ArrayList<UserHelpData> = arrayListOf<UserHelpData>()
            mData.add(
                UserHelpData(
                    question = "激活医保电子凭证流程1,激活医保电子凭证流程2,激活医保电子凭证流程3",
                    answer = "答：激活医保电子凭证流程"
                )
            )
            // This entry has an empty answer and only a plain-text step.
            mData.add(
                UserHelpData(
                    question = "激活医保电子凭证流程",
                    answer = "",
                    step = "step1-----"
                )
            )
            mData.add(
                UserHelpData(
                    question = "激活医保电子凭证流程3,激活医保电子凭证流程2,激活医保电子凭证流程3,激活医保电子凭证流程4,激活医保电子凭证流程5,激活医保电子凭证流程6",
                    answer = "激活医保电子凭证流程3激活医保电子凭证流程3激活医保电子凭证流程3激活医保电子凭证流程3v",
                    step = ""
                )
            )

            // Both answer and step are empty here, leaving only the question to show.
            mData.add(
                UserHelpData(
                    question = "激活医保电子凭证流程3,激活医保电子凭证流程2,激活医保电子凭证流程3",
                    answer = "",
                    step = ""
                )
            )
            // step holds HTML paragraphs with embedded images, and files is set to empty
            // explicitly.
            mData.add(
                UserHelpData(
                    question = "激活医保电子凭证流程1,激活医保电子凭证流程2,激活医保电子凭证流程3",
                    answer = "答：激活医保电子凭证流程，激活医保电子凭证流程，激活医保电子凭证流程，激活医保电子凭证流程",
                    step = "<p><span class=\"ql-size-huge\">第1步：在支付宝上搜索“广西医保”，进入广西数字医保健康服务平台；</span></p><p><img src=\"http://203.0.113.10:8765/profile/help/2022/03/28/118e7eca-1436-4f4c-a66c-b83c74dbea79.png\"></p><p><span class=\"ql-size-huge\">第2步：点击“电子凭证”；</span></p><p><img src=\"http://203.0.113.10:8765/profile/help/2022/03/28/ebaaafbc-58b4-47bd-80d4-acfd70afff12.png\"></p>",
                    files = ""
                )
            )
            // Being the last expression of the request block, this response with code "200" is
            // what request receives.
            BaseHttpResponse(
                code = "200",
                data = mData,
                msg = "!!successful!!"
            )
        }
    }
}
