/*
 * Works like the city retry task, waiting five seconds before reloading, but calls the home page
 * city choice request instead.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import com.beltadex.lib_common.util.LogUtil

import kotlinx.coroutines.delay

/**
 * 延迟 5 秒后重新请求首页城市选择数据
 */
class HomeCityChooseArrRetryTask(val viewModel: GxybMainViewModel) {
    suspend fun invokeSuspend() {
        // Cancelling the coroutine during this wait skips the reload.
        delay(5_000)
        LogUtil.Logi("重复请求接口")
        viewModel.getHomeCityChooseArr()
    }
}
