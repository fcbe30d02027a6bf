/*
 * Reads the gx_dir.json asset as a list of CityGroup, takes the cities of the group whose name
 * equals city, and publishes them to viewModel.pharmacyState. If city is null or blank, or no
 * group matches, an empty list is published.
 */
package app.hospital3

import app.util2.readAssetText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import sd.CityGroup
import sd.CityItem

internal class CityListLoader(
    private val city: String?,
    private val viewModel: RecommondPhaViewModel
) {
    fun load() {
        val localCityList = Gson().fromJson<ArrayList<CityGroup>>(
            readAssetText("gx_dir.json"),
            object : TypeToken<ArrayList<CityGroup>>() {}.type
        )

        var selectedCityList = ArrayList<CityItem>()
        if (city != null && !city.isBlank()) {
            // The safe call covers a null result from Gson. If several groups share the name, the
            // last match wins.
            localCityList?.forEach {
                if (it.name == city) {
                    selectedCityList = it.cities
                }
            }
        }
        viewModel.pharmacyState.value = selectedCityList
    }
}
