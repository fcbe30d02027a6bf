/*
 * Subclasses HelpManagerRepository with a fake help-guide query. A fixed JSON object is parsed
 * into YBDownLoadFile on every call. Only pages of 0 or below receive it, wrapped with "200"; any
 * higher page gets "20" with null data. The response goes to TestMainRepository.getObservable,
 * whose result is returned.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.repository.HelpManagerRepository
import io.reactivex.observers.DisposableObserver

class TestHelpManagerRepository : HelpManagerRepository(){
    override fun getHelpInfo(
        page: String,
        listener: ObserverListener<YBDownLoadFile>
    ): DisposableObserver<BaseHttpResponse<YBDownLoadFile>> {
        // The object has total "20", a guideUrl and four rows. Two rows have no files key, so Gson
        // leaves that property unset on those rows.
        val result = "{\"total\":\"20\",\"guideUrl\":\"http://203.0.113.1:8090/download/\",\n" +
                "\"rows\":[{\"guideId\":\"idxxx\",\"title\":\"企业参保登记\",\"content\":\"contentxxxx\",\"files\":\"guide/2021/04/20/1.企业参保登记.pdf\"},\n" +
                "{\"guideId\":\"idxxx\",\"title\":\"title11122\",\"content\":\"\"},\n" +
                "{\"guideId\":\"idxxx\",\"title\":\"title11122\",\"content\":\"\"},\n" +
                "{\"guideId\":\"idxxx\",\"title\":\"title11122\",\"content\":\"content--content--content--content--content--content--content--content\",\"files\":\"abc.pdf\"}]\n" +
                "}"
        val guideInfo = Gson().fromJson<YBDownLoadFile>(result, YBDownLoadFile::class.java)
        LogUtil.Logi("page=$page")
        // Example: page "0" gives 0 > 0, which is false, so the guide data is returned. Page "1"
        // gives the "20" response. A non-numeric page throws NumberFormatException.
        if (page.toInt()>0){
            // The cast only fixes the static type; the data stays null.
            val response =
                BaseHttpResponse<YBDownLoadFile?>("20", "", null) as BaseHttpResponse<YBDownLoadFile>
            return TestMainRepository.getObservable(response, listener)
        }

        val response = BaseHttpResponse("200","",guideInfo)
        return TestMainRepository.getObservable(response,listener)
    }
}
