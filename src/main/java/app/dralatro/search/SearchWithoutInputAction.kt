/*
 * Runs the same fetch as SearchWithInputAction but sends an empty type, so the type held by the
 * selected tab is ignored.
 */
package app.dralatro.search

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import androidx.compose.runtime.MutableState

/** 不带类型的查询对象：从所选专区与关键词状态读取参数并传给 ViewModel。 */
class SearchWithoutInputAction(
    private val model: HomeViewModel,
    private val activityModel: HZActivityViewModel,
    private val keywordState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val baseUrl = activityModel.choosePelbeVik?.baseUrlPrefix.toString()
        val areaId = activityModel.choosePelbeVik?.areaId.toString()
        val keyword = readText(keywordState)
        // An empty type is the same value TabSelectionHandler sends for the "全部" tab.
        val type = ""
        model.fetchSearchMenuData(baseUrl, areaId, keyword, type)
    }
}
