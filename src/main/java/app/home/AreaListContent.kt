/*
 * Renders the area list, one AreaCityItem per entry, each paired with a selection callback bound
 * to that entry's position.
 */
package app.home

import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable

/**
 * A null list renders nothing, and indexes follow list order, so the first entry selects index 0.
 */
@Composable
fun AreaListContent(areaList: State<ArrayList<HomeAreaCityBean>?>, viewModel: GxybMainViewModel, expanded:MutableState<Boolean>) {
    (areaList.value?: listOf<HomeAreaCityBean>()).forEachIndexed { index, areaBean ->
        AreaCityItem(areaBean, AreaSelectAction(viewModel,index,areaBean,expanded))
    }
}
