/*
 * Handles the version-check response by comparing the server's version with the running app's
 * version and publishing the outcome to versionInfo. A newer server version publishes the
 * VersionInfo, while an equal or older version, or a null body, publishes null. Both callbacks
 * hide the progress dialog first.
 */
package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.net.ObserverResult
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 获取版本回调
 */
class VersionObserver constructor(
    private val viewModel: MainViewModel,
    private val currentVersion: String,
    model: BaseViewModel
) :ObserverResult<VersionInfo>(model){
    override fun onSuccess(code: String, data: VersionInfo?) {
        viewModel.pDMessage.value = BaseViewModel.PDMessage(false,"检测版本") //隐藏

        if (null != data){
            LogUtil.Logi("app版本=$currentVersion 服务器版本=${data.version}")
            // A blank server version returns here without touching versionInfo, so observers keep
            // whatever value it held before.
            if (data.version.isNullOrBlank()){
                return
            }

            // Only a strictly positive comparison publishes data; zero (same version) and negative
            // both publish null.
            if (CommonUtils.compareVersionName(data.version!!, currentVersion) > 0){   //最新版本
                viewModel.versionInfo.value = data
            }else{  //当前版本已是最新版本
                viewModel.versionInfo.value = null
            }
        }
        if (data == null){  //无数据
            viewModel.versionInfo.value = null
        }
    }

    override fun onBusinessError(code: String, msg: String?) {
        viewModel.pDMessage.value = BaseViewModel.PDMessage(false,"检测版本") //隐藏
        // Only the log records the error here, and versionInfo is left unchanged.
        LogUtil.Logi("onBusinessError--code=$code  msg=$msg")
    }

}
