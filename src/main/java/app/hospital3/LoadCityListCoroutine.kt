/*
 * Reads the bundled gx_dir.json city directory, finds the city whose name equals cityName, and
 * publishes its areas to the view model's selectedArea.
 */
package app.hospital3

import com.google.gson.Gson
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import app.util2.readAssetText

class LoadCityListCoroutine(private val cityName: String?, private val viewModel1: RecommondHosViewModel) {
    suspend operator fun invoke() {
        val json = readAssetText("gx_dir.json")
        val cityListCoroutine: ArrayList<CityItem>? = Gson().fromJson(json, CityListTypeToken().type)

        // 寻找匹配的城市并获取区县列表
        var cityVersion: ArrayList<AreaItem> = ArrayList()
        if (!cityName.isNullOrBlank() && cityListCoroutine != null) {
            // Every city is scanned, so when names repeat, the last match wins.
            cityListCoroutine.forEach { selectedCity ->
                if (selectedCity.name == cityName) {
                    cityVersion = selectedCity.areas
                }
            }
        }
        // A blank name, a null parse result or no match publishes an empty list.
        viewModel1.selectedArea.value = cityVersion
    }
}
