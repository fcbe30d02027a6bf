/*
 * Replaces the upload call with a canned reply. It logs every multipart entry's key, media type
 * and length under the "FileLogg" tag. It then parses a fixed two-element JSON array into upload
 * results and wraps them in a response with code "-200" and the message 提交失败 ("submit failed").
 * That response goes to TestMainRepository.getObservable with 2000 as its third argument.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.repository.UserIssueRepository
import io.reactivex.observers.DisposableObserver
import okhttp3.RequestBody

class TestUserIssueRepository : UserIssueRepository() {

    override fun uploadFile(
        tag: String,
        editContent: String,
        requestBodyHM: HashMap<String, RequestBody?>,
        listener: ObserverListener<ArrayList<UpLoadFileResult>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<UpLoadFileResult>>> {
        // Nothing is sent and tag and editContent are unused. The map is only read, so a null body
        // logs "null" for both type and length through the safe calls.
        for (item in requestBodyHM.entries){
            var key = item.key
            var value = item.value
            LogUtil.Logi("${key}", "FileLogg")
            // OkHttp's contentLength() gives -1 when a body does not know its length, so -1 here
            // does not mean an empty file.
            LogUtil.Logi("type=${value?.contentType()?.type}  length=${value?.contentLength()}", "FileLogg")
        }
        val jsonStr = "[{\"code\":\"code-123\",\"doc_code\":\"1123\",\"yaz001\":\"yaz001-1202\",\"name\":\"name-11wsa\",\"message\":\"message-zmzmz\",\"yhname\":\"yhname-xxx.jpg\",\"fileid\":\"fileid-xxxx\"},{\"code\":\"code-123\",\"doc_code\":\"332211\",\"yaz001\":\"yaz001-1202\",\"name\":\"name-11wsa\",\"message\":\"message-zmzmz\",\"yhname\":\"yhname2-xxx.jpg\",\"fileid\":\"fileid2-xxxx\"}]"
        // The anonymous TypeToken subclass keeps the element type past erasure, so Gson builds
        // UpLoadFileResult objects instead of generic maps.
        val bean : ArrayList<UpLoadFileResult> = Gson().fromJson(jsonStr, object : TypeToken<ArrayList<UpLoadFileResult>>() {}.type)
        val baseResponse = BaseHttpResponse("-200", "提交失败", bean)
        return TestMainRepository.getObservable(baseResponse,listener,2000)
    }


}
