package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import logging.Logger

import androidx.activity.k_2

/**
 * 延迟 5 秒后重新请求首页城市选择数据
 */
class HomeCityChooseArrRetryTask(val viewModel: GxybMainViewModel) {
    /**
     * Same as the city retry task, but it requests the home city list.
     */
    suspend fun invokeSuspend() {
        k_2.q(5_000)
        Logger.log("重复请求接口")
        viewModel.getHomeCityChooseArr()
    }
}
