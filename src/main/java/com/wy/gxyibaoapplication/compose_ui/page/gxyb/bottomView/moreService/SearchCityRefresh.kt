/*
 * Leaves edit mode, then reloads the menu list for the chosen city's area id, or for the default
 * city id when no usable id is set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

// 城市变更时刷新列表
internal class SearchCityRefresh(
    private val changeEditState: (Boolean) -> Unit,
    private val mainVM: GxybMainViewModel,
    private val msVM: MoreServiceViewModel,
) {
    operator fun invoke() {
        changeEditState(false)
        // A missing city choice and a null or blank areaId, such as "  ", both load defaultCityID.
        if (mainVM.moreCityChoose.value == null) {
            msVM.updateCaiDanList(msVM.defaultCityID)
        } else {
            if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
                msVM.updateCaiDanList(msVM.defaultCityID)
            } else {
                msVM.updateCaiDanList(mainVM.moreCityChoose.value!!.areaId!!)
            }
        }
    }
}
