/*
 * Assembles a request map from the applicant fields and the file list converted by
 * CommonUtils.parseCommitFileBeanToJson, then serializes it with Gson only to log it. Whatever the
 * inputs, it then returns a fixed BaseHttpResponse with code "-200" through
 * TestMainRepository.getObservable.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.repository.RetiredCadresReimbursementRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import io.reactivex.observers.DisposableObserver

class TestRetiredCadresReimbursementRepository: RetiredCadresReimbursementRepository() {
    override fun applyLxbx(
        aac001: String?,
        aac002: String?,
        yab139: String?,
        aae005: String?,
        uriList: ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val requstMap = HashMap<String,Any?>()
        requstMap["aac001"] = aac001
        requstMap["aac002"] = aac002
        requstMap["yab139"] = yab139
        // aae005 is stored under the key "sibpmContactPhone" rather than under its own name, so
        // the logged JSON shows that key.
        requstMap["sibpmContactPhone"] = aae005

        val jsonFileList = CommonUtils.parseCommitFileBeanToJson(uriList)

        requstMap["fileList"] = jsonFileList
        LogUtil.Logi("fileList-----"+jsonFileList)
        // With Gson's default settings, map entries whose value is null are left out of requstStr.
        // For example, a null aac001 produces no aac001 key at all.
        val requstStr = Gson().toJson(requstMap)
        LogUtil.Logi("requstStr-----"+requstStr)

        // The result is the same for any input, including an empty uriList; the map built above
        // has no effect on it.
        val result = BaseHttpResponse("-200","提交失败",HttpStutas("1","xxx"));
        return TestMainRepository.getObservable(result,listener)
    }
}
