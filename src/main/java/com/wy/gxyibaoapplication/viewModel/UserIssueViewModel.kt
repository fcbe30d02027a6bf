/*
 * Sends a user issue report with its attachments. uploadFile starts a coroutine that shows a
 * progress dialog, has compressPic build one multipart body per attachment on the IO dispatcher,
 * and then passes the map to commitIssue, which sends it through the repository. Images are
 * compressed into an external cache folder first, while other files are read as they are. Progress
 * and results reach the UI through pDMessage, toasts and commitResult.
 */
package com.wy.gxyibaoapplication.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.net.RetrofitManager
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.repository.UserIssueRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class UserIssueViewModel constructor(val repository: UserIssueRepository) : BaseViewModel() {
    /**
     * Starts as null and only onSuccess sets it to true, so a business error leaves it unchanged.
     */
    var commitResult = MutableLiveData<Boolean?>(null)

    fun uploadFile(
        context: Context,
        tag: String,
        editContent: String,
        beanList: ArrayList<UserIssueFile>
    ) {
        viewModelScope.launch {
            pDMessage.value = PDMessage(true, "上传中...")
            // compressPic suspends until every body is built, so the commit always starts after
            // all attachments are processed.
            val requestbodyHM: HashMap<String, RequestBody?> = compressPic(context, beanList)
            commitIssue(tag, editContent, requestbodyHM)
        }
    }

    suspend fun commitIssue(
        tag: String,
        editContent: String,
        requestbodyHM: HashMap<String, RequestBody?>
    ) {
        // Switches to Main so the LiveData value assignments here and in the callbacks run on the
        // main thread, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            pDMessage.value = PDMessage(true, "提交中...")
            rxManager?.addObserver(
                repository.uploadFile(
                    tag,
                    editContent,
                    requestbodyHM,
                    object : ObserverResult<ArrayList<UpLoadFileResult>>(this@UserIssueViewModel) {
                        override fun onSuccess(
                            code: String,
                            data: ArrayList<UpLoadFileResult>?
                        ) {
                            // Setting the flag to false ends the "上传中"/"提交中" progress state opened
                            // earlier.
                            pDMessage.value = PDMessage(false, "提交中...")
                            setToast("提交成功")
                            commitResult.value = true
                        }

                        override fun onBusinessError(code: String, msg: String?) {
                            pDMessage.value = PDMessage(false, "提交中...")
                            // Shows the server code and message, for example "code=E01|bad
                            // request", and leaves commitResult untouched.
                            setToast("code=$code|$msg", ToastType.TOAST_ERR)
                        }
                    })
            )
        }
    }

    /**
     * Builds the multipart bodies for the upload: images are compressed first,
     * other files are sent as they are. The map key carries the part's file name.
     */
    suspend fun compressPic(
        context: Context,
        beanList: ArrayList<UserIssueFile>
    ): HashMap<String, RequestBody?> {
        return withContext(Dispatchers.IO){
            val requestbodyHM : HashMap<String, RequestBody?> = hashMapOf()
            for (index in 0 until beanList.size) {
                val suffixName = beanList[index].suffixName
                when(suffixName) {
                    "jpg","png","jpeg" -> {
                        // This line throws if externalCacheDir is null, for example when external
                        // storage is unavailable.
                        val cacheFilePath:String = context.externalCacheDir!!.toString() + "/cacheImage"
                        val uris = CommonUtils.compressPicture(
                            context,
                            cacheFilePath,
                            beanList[index].uri!!,
                            1024
                        )
                        // The compression call returns a list of URIs, and each one that resolves
                        // to a path becomes its own part.
                        for(uri in uris) {
                            val destPath = CommonUtils.uriToFilePath(uri, context)
                            if (destPath != null) {
                                // The key closes the part name and appends a filename after
                                // "uploadFile". The random UUID keeps every key distinct, so
                                // HashMap entries never overwrite each other. Every image is named
                                // .jpeg whatever its original suffix.
                                requestbodyHM["uploadFile\";filename=\"issue_img_${UUID.randomUUID()}.jpeg"] =
                                    RetrofitManager.getPictrueRequestBody(destPath)
                                LogUtil.Logi(
                                    "${File(destPath).length()}  path:$destPath", "FileLogger"
                                )
                            }
                        }
                    }
                    else -> {
                        // A null uri throws here, and that aborts the whole coroutine.
                        val uri = beanList[index].uri!!
                        val destPath = CommonUtils.uriToFilePath(uri, context)
                        if (destPath != null) {
                            val uploadFileRequestBody = RetrofitManager.getUploadFileRequestBody(destPath)
                            // The original suffix is kept, so a "pdf" entry becomes
                            // issue_file_<uuid>.pdf.
                            requestbodyHM["uploadFile\";filename=\"issue_file_${UUID.randomUUID()}.${beanList[index].suffixName}"] =
                                uploadFileRequestBody
                            LogUtil.Logi(
                                "type=${uploadFileRequestBody.contentType()?.type} contentLength=${uploadFileRequestBody.contentLength()}",
                                "FileLogger"
                            )
                        }
                    }
                }
            }
            // Nothing to upload: send a placeholder part
            if(requestbodyHM.size == 0){
                // This also applies when the list was non-empty but every path lookup returned
                // null.
                requestbodyHM["nullPic"] = RetrofitManager.getNullRequestBody()
            }
            return@withContext requestbodyHM
        }
    }

}
