/*
 * Stands in for GxybRepository by overriding four of its suspend calls with canned results instead
 * of server calls. Each override runs its body inside the inherited request helper, suspends for
 * one second, then builds a BaseHttpResponse with code "200". Three overrides parse a fixed JSON
 * string with Gson into the expected bean, and the pay call returns a fixed URL string directly.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzState
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Test repository that returns fixed responses after a short delay instead of calling the server.
 */
class TestGxybRepository @Inject constructor() : GxybRepository() {
    override suspend fun getVession(): BaseHttpResponse<VersionInfo?> {
        return request {
            // delay suspends only the calling coroutine, so the one-second wait does not block a
            // thread.
            delay(1000)
            val res = "{\"versionId\":12,\"name\":\"gxyb-release-1.3.5.apk\",\"content\":\"1.电子凭证相关功能。\\n2.优化界面。\\n2.优化界面1。\\n2.优化界面2。\\n2.优化界面3。\\n2.优化界面4。\\n2.优化界面。\",\"version\":\"10.3.5\",\"necessary\":\"0\",\"path\":\"https://downloads.example:8443/download/apk/gxyb-release-1.3.5.apk\",\"type\":\"android\"}"
            // A new Gson instance is built on each call, and the version bean comes from the
            // literal JSON above.
            val bean = Gson().fromJson(res, VersionInfo::class.java)
            BaseHttpResponse("200", "successful!!", bean)
        }
    }
    /**
     * The response is the same for any accessToken, and this body never invokes businessError.
     */
    override suspend fun queryDzpzState( accessToken: String, businessError: (BaseHttpResponse<DzpzState?>) -> Unit): BaseHttpResponse<DzpzState?>{
        return request {
            delay(1000)
            val res = "{\"code\":0,\"message\":\"成功\",\"type\":\"success\",\"data\":{\"pwdStatus\":\"1\",\"authState\":\"1\"}}"
            val bean = Gson().fromJson(res, DzpzState::class.java)
            BaseHttpResponse("200", "successful!!", bean)
        }
    }
    override suspend fun queryQrCodeH5(accessToken: String, businessError: (BaseHttpResponse<DzpzQrCodeH5?>) -> Unit): BaseHttpResponse<DzpzQrCodeH5?>{
        return request {
            delay(1000)
            val res = "{\"code\":0,\"message\":\"成功\",\"type\":\"success\",\"data\":{\"linkUrl\":\"https://ybwt.ybj.gxzf.gov.cn/localcfc-web/#/indexCode?code=YOUR_QR_CODE\"}}"
            val bean = Gson().fromJson(res, DzpzQrCodeH5::class.java)
            BaseHttpResponse("200", "successful!!", bean)
        }
    }
    /**
     * The returned link is a constant, so idCard and uldLatlnt do not change it.
     */
    override suspend fun queryPayH5(accessToken: String, idCard: String, uldLatlnt: String, businessError: (BaseHttpResponse<String?>) -> Unit): BaseHttpResponse<String?> {
        return request {
            delay(1000)
            val res = "https://ybwt.ybj.gxzf.gov.cn/web/schedule/#/layout/ydzf/ydzf-insurance-apply/middel-page?accesstoken=YOUR_ACCESS_TOKEN&uldLatlnt=108.342495,22.806762&payNum=13"
            BaseHttpResponse("200", "successful!!", res)
        }
    }
}
