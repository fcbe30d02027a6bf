/*
 * Loads the bundled area JSON through AppUtils2, parses it with Gson into a list of AreaItem, and
 * publishes the children of the area whose name equals subName to the view model's areaState.
 */
package hospital.ui

import area.AreaItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import app.util2.AppUtils2

/**
 * 读取 `gx_dir.json` 中的区域数据，按传入名称 (subName) 找到下级区域列表，写入 [RecommondHosViewModel.areaState]。
 */
class CityListFetcher(
    val subName: String?,
    val viewModel: RecommondHosViewModel,
) {
    fun run() {
        val read = AppUtils2.readJsonFile(AreaListFileName)
        val type = CityListTypeToken().getType()
        val allProvinces = Gson().fromJson<ArrayList<AreaItem>>(read, type)
        var subList: ArrayList<AreaItem> = ArrayList()
        val name = subName
        // A null or blank name, or a file that parses to null, skips matching, so areaState
        // receives an empty list.
        if (name != null && !name.isBlank() && allProvinces != null) {
            // 不提前结束：多个同名项时取最后一个
            for (province in allProvinces) {
                if (province.name == name) {
                    subList = province.children
                }
            }
        }
        // Runs on every call and replaces the previous list, even when nothing matched.
        viewModel.areaState.value = subList
    }

    /** 保留 `ArrayList<AreaItem>` 的泛型信息供 Gson 解析。 */
    class CityListTypeToken : TypeToken<ArrayList<AreaItem>>()

    private companion object {
        const val AreaListFileName = "gx_dir.json"
    }
}
