/*
 * Suspends the calling coroutine for five seconds, logs, then has the shared view model request
 * the city choice data again.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import com.beltadex.lib_common.util.LogUtil

import kotlinx.coroutines.delay

/**
 * 延迟 5 秒后重新请求城市选择数据
 */
class CityChooseArrRetryTask(val viewModel: GxybMainViewModel){
    suspend fun invokeSuspend(){
        delay(5_000)
        LogUtil.Logi("重复请求接口")
        viewModel.getCityChooseArr()
    }
}
