/*
 * Fake repository that returns canned notice JSON through request after a 2-second delay. Pages 1
 * and 2 each return two sample notices, and page 3 onward returns an empty list. The pageSize
 * argument is ignored.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * 假用例
 */
class TestNoticeCenterRepository @Inject constructor() :
    NoticeCenterRepository()
{


    override suspend fun getNoticeCenterData(
        pageNum: String,
        pageSize: String,
        businessError: ((BaseHttpResponse<NoticeCenterData>) -> Unit)
    ): BaseHttpResponse<NoticeCenterData> = request {
        delay(2000)
        // pageNum must parse as an integer, or toInt throws.
        val data = Gson().fromJson(if(pageNum.toInt() < 3)"{\"code\":\"200\",\"data\":{\"list\":[{\"msgCont\":\"测试数据1测试数据11测试数据111321xxxxxxxxxxxxx123\",\"sendTime\":\"1656983563000\"},{\"msgCont\":\"测试数据2222测试数据2222测试数据2222测试数据2222测试数据2222\",\"sendTime\":\"1656983563000\"}]}}" else "{\"code\":\"200\",\"data\":{\"list\":[]}}", NoticeCenterData::class.java)
        BaseHttpResponse("200", "successful!!", data)
    }

}
