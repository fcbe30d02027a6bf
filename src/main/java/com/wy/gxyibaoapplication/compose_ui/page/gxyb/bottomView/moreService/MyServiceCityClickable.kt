/*
 * Builds a click modifier with no ripple that toggles edit mode. While editing, a click first
 * reloads the menu list for the chosen city and then turns edit mode off. Otherwise, a click turns
 * edit mode on.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class MyServiceCityClickable(
    private val isEditModel: Boolean,
    private val mainVM: GxybMainViewModel,
    private val msVM: MoreServiceViewModel,
    private val changeEditState: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions instead of being
        // recreated each time.
        val mInteractionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = mInteractionSource,
            indication = null,
            onClick = {
                if (isEditModel) {
                    //点击完成的时候更新菜单列表
                    if (mainVM.moreCityChoose.value == null) {
                        // No city has been chosen yet, so the menu list falls back to the default
                        // city.
                        msVM.updateCaiDanList(childCode = msVM.defaultCityID)
                    } else {
                        // A chosen city whose areaId is null or blank also falls back, so an
                        // areaId of "  " loads defaultCityID.
                        if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
                            msVM.updateCaiDanList(childCode = msVM.defaultCityID)
                        } else {
                            msVM.updateCaiDanList(childCode = mainVM.moreCityChoose.value?.areaId!!)
                        }
                    }
                    // Edit mode is switched off only after the menu reload has been requested.
                    changeEditState(false)
                } else {
                    changeEditState(true)
                }
            },
        )
    }
}
