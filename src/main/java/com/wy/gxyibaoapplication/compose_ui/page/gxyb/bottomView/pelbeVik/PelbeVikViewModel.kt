/*
 * Holds the open and locked zone rows as state flows and starts loading them on a coroutine.
 * PelbeVikLoadCoroutine receives this view model, which gives it both flows and the repository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import app.pelbevik.ui.PelbeVikLoadCoroutine
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.bean.SplitMenuBean
import kotlinx.coroutines.flow.MutableStateFlow

class PelbeVikViewModel(val pelbeVikRepository: PelbeVikRepository) : BaseViewModel() {

    /**
     * Open zones ("0") and locked zones ("1"), in rows of four; both lists start empty.
     */
    val zqUnlockDataList = MutableStateFlow<ArrayList<ArrayList<SplitMenuBean<PelbeVikBean?>>>>(arrayListOf())
    val zqLockDataList = MutableStateFlow<ArrayList<ArrayList<SplitMenuBean<PelbeVikBean?>>>>(arrayListOf())

    /**
     * Returns at once, and each call launches a separate load.
     */
    fun getZQListData() {
        launchIO {
            PelbeVikLoadCoroutine(this@PelbeVikViewModel)
        }
    }

}
