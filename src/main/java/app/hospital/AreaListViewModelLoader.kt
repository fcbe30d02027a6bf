/*
 * Fetches the area list, puts an "all" entry with id "-1" first, and publishes the combined list
 * to the view model's selectedItem. A non-200 code or null data leaves selectedItem unchanged.
 */
package app.hospital

import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import app.network.ApiHolder

class AreaListViewModelLoader(
    private val viewModel: SzyxViewModel
) {

    suspend fun load() {
        val response =
            viewModel.repository.request({ ApiHolder.apiService.listSzyxAreas() }, GetResponseIgnorer)
        if (response.code != "200") {
            return
        }

        val list = response.data as ArrayList<SzyxAreaBean>? ?: return

        // The all-areas entry goes first, so index 0 is always this choice.
        val allAreasItem = SzyxAreaBean("-1", "全部")
        val result = arrayListOf(allAreasItem)
        result.addAll(list)
        viewModel.selectedItem.value = result
    }
}
