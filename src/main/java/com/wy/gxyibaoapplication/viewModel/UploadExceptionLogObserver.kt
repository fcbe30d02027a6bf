/*
 * Handles the result of uploading exception log files for MainViewModel. A business error and a
 * success both post a PDMessage with false to pdMessage. Only a success stores today's date, in
 * yyyy-MM-dd form, under upload_exception_log_time in the view model's mv store. It then deletes
 * each listed file after resolving its uri to a path.
 */
package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.utli.CommonUtils

import java.io.File


class UploadExceptionLogObserver(
    private val viewModel: MainViewModel,
    private val beanList: ArrayList<CommitFileInsideBean>,
    baseModel: BaseViewModel
) : ObserverResult<String>(baseModel) {

    /**
     * A business error only logs the code and message, and it leaves both the files and the stored
     * date as they were.
     */
    override fun onBusinessError(code: String, msg: String?) {
        viewModel.pdMessage.value = BaseViewModel.PDMessage(false, "上传中...")
        LogUtil.Logi("code=$code|$msg")
    }

    override fun onSuccess(code: String, data: String?) {
        viewModel.pdMessage.value = BaseViewModel.PDMessage(false, "上传中...")
        LogUtil.Logi("uploadException-result:$code")
        viewModel.mv.encode(
            "upload_exception_log_time",
            CommonUtils.getNowDate("yyyy-MM-dd")
        )
        // Files are deleted only after a successful upload. A uri that resolves to no path leaves
        // its file in place.
        for (bean in beanList) {
            val uri = bean.uri
            val path = CommonUtils.uriToFilePath(
                uri,
                BaseApplication.instance!!.applicationContext
            )
            if (path != null) {
                val file = File(path)
                file.delete()
            }
        }
    }


}
