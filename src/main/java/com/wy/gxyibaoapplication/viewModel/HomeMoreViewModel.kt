/*
 * Publishes the shared menu list from YiBaoServerConfig, minus its last entry, for the home "more"
 * screen.
 */
package com.wy.gxyibaoapplication.viewModel

import androidx.lifecycle.MutableLiveData
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

class HomeMoreViewModel : BaseViewModel() {
    /**
     * 首页更多
     */
    var homeMoreListData: MutableLiveData<ArrayList<MenuBean>> = MutableLiveData(null)

    fun getCaiDanListData() {
        YiBaoServerConfig.yiLiaoServerCaiDan.let {
            // Removes from the shared config list in place, so each call drops one more entry.
            it.removeAt(it.size - 1) // 移除最后一条数据
            homeMoreListData.value = it
        }
    }

}
