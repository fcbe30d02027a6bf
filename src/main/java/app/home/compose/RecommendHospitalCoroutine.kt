/*
 * Loads the region list through fetchRegionList and publishes up to three hospitals with status
 * "1" to selectedState; a null result leaves the state unchanged.
 */
package app.home.compose

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import hospital.ui.HospitalInfo

class RecommendHospitalCoroutine(
    private val viewModel: HomeViewModel,
    private val keywordState: String,
    private val pageSizeState: String
) {
    suspend fun run() {
        val baseUrl = viewModel.chosenPelbeVik?.baseUrl
        val result = viewModel.repository.fetchRegionList(
            userToken = "$baseUrl",
            areaId = pageSizeState,
            visitStatus = RegionListCallback
        )
        result?.let {
            val filtered = ArrayList<HospitalInfo>()
            // Keep at most the first three entries whose status is "1"
            var count = 0
            // For example, statuses "1","0","1","1","1" keep the first, third and fourth entries;
            // count stops further additions, but the loop still visits every item.
            it.getHospitals().orEmpty().forEach { item ->
                if (count < 3 && item.getStatus() == "1") {
                    count++
                    filtered.add(item)
                }
            }
            viewModel.selectedState.value = filtered
        }
    }
}
