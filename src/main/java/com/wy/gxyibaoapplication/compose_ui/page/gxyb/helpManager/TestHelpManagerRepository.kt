/*
 * Stands in for the network repository with a canned response. After a three-second pause it
 * parses a fixed JSON sample with Gson, wraps it in a "200" response and runs the same per-entry
 * preparation as the real repository. The sample has entries with one file, two comma-separated
 * files and no files field, so the list and download handling can be seen without a server.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import javax.inject.Inject
import kotlinx.coroutines.delay

class TestHelpManagerRepository @Inject constructor() : HelpManagerRepository(){


    /**
     * businessError has no default here because an override inherits the default declared in
     * HelpManagerRepository. pageNum and pageSize are ignored, so every page returns the same four
     * entries, and with any pageSize above 4 the paging source stops after page 1.
     */
    override suspend fun getHelpInfo(
        pageNum: String,
        pageSize: String,
        businessError: (BaseHttpResponse<YBDownLoadFile>) -> Unit
    ): BaseHttpResponse<YBDownLoadFile> {
        return request(
            call = {
                //模拟网络请求
                delay(3000)
                val json = """
                    {"total":"20","guideUrl":"https://files.example:8443/download/",
                    "rows":[{"guideId":"idxxx","title":"2021年度医疗保险缴费基数申报工作的通知","content":"contentxxxx","files":"guide/2021/04/18/2021年度医疗保险缴费基数申报工作的通知.pdf"},
                    {"guideId":"idxxx","title":"title11122","content":"","files":"guide/2021/04/20/33.医疗救助对象手工（零星）报销.pdf,guide/2021/04/20/2020年广西区本级医疗保障业务群众办事指南.zip"},
                    {"guideId":"idxxx","title":"title11122","content":""},
                    {"guideId":"idxxx","title":"title11122","content":"content--content--content--content--content--content--content--content","files":"abc.pdf"}]
                    }
                """.trimIndent()
                val data = Gson().fromJson(json, YBDownLoadFile::class.java)
                val body = BaseHttpResponse("200", "successful!!", data)
                body.data?.helpManageList?.forEach {
                    // Repeats the real repository's step, so sample entries carry the same
                    // download base address and processed file list.
                    it.downloadBaseUrl = body.data?.guideUrl
                    it.changeFileList()
                }
                body
            }
        )
    }

}
