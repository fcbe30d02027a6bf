/*
 * Builds the click handler that runs when an area entry is chosen.
 */
package app.home

import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import androidx.compose.runtime.MutableState

/**
 * Collapses the expanded state first, then selects by index; the position is updated only when
 * findAreaPosition returns non-null.
 */
fun AreaSelectAction(
    viewModel: GxybMainViewModel,
    index: Int,
    areaBean: HomeAreaCityBean,
    expanded: MutableState<Boolean>
): () -> Unit = {
    expanded.value = false
    viewModel.selectAreaIndex(index)
    val key = viewModel.findAreaPosition(areaBean.areaId)
    key?.let { viewModel.updateAreaPosition(it) }
}
