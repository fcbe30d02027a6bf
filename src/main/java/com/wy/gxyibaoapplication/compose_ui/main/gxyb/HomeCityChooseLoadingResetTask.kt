/*
 * Sets the view model's home city loading flag to false, with no delay or request.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

/**
 * 将首页城市选择的加载状态重置为 false
 */
class HomeCityChooseLoadingResetTask(val viewModel: GxybMainViewModel) {
    suspend fun invokeSuspend() {
        viewModel.isHomeCityLoading.value = false
    }
}
