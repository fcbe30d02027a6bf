/*
 * Maps a tab label to a type code, stores it in typeState and then fetches the search menu again
 * with the current area and keyword. "全部" gives an empty type, "办理" gives "1" and "查询" gives "2";
 * any other label changes nothing and fetches nothing.
 */
package app.dralatro.search

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import androidx.compose.runtime.MutableState

/** 顶部“全部/办理/查询”Tab 点击处理：根据 Tab 文本切换 type 并重新拉取菜单。 */
class TabSelectionHandler(
    private val typeState: MutableState<String>,
    private val keywordState: MutableState<String>,
    private val model: HomeViewModel,
    private val activityModel: HZActivityViewModel
) : (String) -> Unit {
    override fun invoke(tab:String) {
        when(tab) {
            "全部" -> {
                // The state is written before the fetch so that later searches from
                // SearchWithInputAction reuse the same type.
                typeState.value = ""
                model.fetchSearchMenuData(
                    activityModel.choosePelbeVik?.baseUrlPrefix.toString(),
                    activityModel.choosePelbeVik?.areaId.toString(),
                    readText(keywordState),
                    ""
                )
            }
            "办理" ->{
                // The literal passed to the fetch equals the value just stored, so the state and
                // the request always match.
                typeState.value = "1"
                model.fetchSearchMenuData(
                    activityModel.choosePelbeVik?.baseUrlPrefix.toString(),
                    activityModel.choosePelbeVik?.areaId.toString(),
                    readText(keywordState),
                    "1"
                )
            }
            "查询" -> {
                typeState.value = "2"
                model.fetchSearchMenuData(
                    activityModel.choosePelbeVik?.baseUrlPrefix.toString(),
                    activityModel.choosePelbeVik?.areaId.toString(),
                    readText(keywordState),
                    "2"
                )
            }
        }

    }
}
