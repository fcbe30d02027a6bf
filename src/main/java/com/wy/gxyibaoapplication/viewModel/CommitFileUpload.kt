/*
 * Uploads a document's files through the repository and reports the outcome in MainViewModel's
 * observable fields. A progress dialog is shown before the request and hidden in both callbacks. A
 * non-null result list is published to upLoadFileResult. A null result or a business error clears
 * that result and posts docCode to upLoadFileFail, so observers can tell which document failed.
 */
package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import okhttp3.RequestBody

/**
 * 提交文件-上传
 */
fun MainViewModel.commitFileUpload(
    docCode: String,
    title: String,
    requestbodyHM: HashMap<String, RequestBody>
) {
    pDMessage.value = BaseViewModel.PDMessage(true, "上传中...")
    rxManager?.addObserver(
        repository.uploadFile(docCode, title, requestbodyHM, object :
            ObserverResult<ArrayList<UpLoadFileResult>>(this) {
            override fun onSuccess(code: String, data: ArrayList<UpLoadFileResult>?) {
                pDMessage.value = BaseViewModel.PDMessage(false, "上传中...")
                if (data == null) {
                    setToast("结果为空")
                    // The result is cleared before the failure is posted, so observers of
                    // upLoadFileResult do not keep the list from an earlier upload.
                    upLoadFileResult.value = null
                    upLoadFileFail.value = docCode
                } else {
                    setToast("上传成功")
                    upLoadFileResult.value = data
                }
            }

            override fun onBusinessError(code: String, msg: String?) {
                pDMessage.value = BaseViewModel.PDMessage(false, "上传中...")
                upLoadFileResult.value = null
                upLoadFileFail.value = docCode
                setToast("code=$code|$msg", BaseViewModel.ToastType.TOAST_ERR)
            }

        })
    )
}
