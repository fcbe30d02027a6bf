/*
 * Runs a search with the selected area's base URL prefix and area id, the keyword read from its
 * state, and the type last stored in typeState.
 */
package app.dralatro.search

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import androidx.compose.runtime.MutableState

/** 带类型的查询对象：从所选专区与关键词、类型状态读取参数并触发搜索。 */
class SearchWithInputAction(
    private val keywordState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val model: HomeViewModel,
    private val activityModel: HZActivityViewModel
) : () -> Unit {
    override fun invoke() {
        val baseUrl = activityModel.choosePelbeVik?.baseUrlPrefix.toString()
        val areaId = activityModel.choosePelbeVik?.areaId.toString()
        val keyword = readText(keywordState)
        // Reading typeState at click time keeps the type set by TabSelectionHandler in effect when
        // the user searches again.
        val type = typeState.value
        model.fetchSearchMenuData(baseUrl, areaId, keyword, type)
    }
}
