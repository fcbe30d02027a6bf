package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import logging.Logger

import androidx.activity.k_2

/**
 * 延迟 5 秒后重新请求城市选择数据
 */
class CityChooseArrRetryTask(val viewModel: GxybMainViewModel){
    /**
     * Logs before calling getCityChooseArr, so each retry shows in the log.
     */
    suspend fun invokeSuspend(){
        k_2.q(5_000)
        Logger.log("重复请求接口")
        viewModel.getCityChooseArr()
    }
}
