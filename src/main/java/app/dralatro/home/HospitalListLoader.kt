/*
 * Requests recommended hospitals and publishes at most three of them on selectedItem, keeping the
 * first rows in server order whose recommendStatus equals "1".
 */
package app.dralatro.home

import app.hospital3.HospitalInfo
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

suspend fun loadHospitalList(
    homeViewModel: HomeViewModel, areaCode: String, hospitalId: String
) {
    val recommendHosResponse = homeViewModel.repository.requestAndHandle(
        homeViewModel.pelbeVik?.baseUrl.toString(), hospitalId
    ) { }
    recommendHosResponse?.let {

        val limitData = mutableListOf<HospitalInfo>()

        recommendHosResponse.rows?.let { data ->
            var count = 0
            // For statuses 1, 0, 1, 1, 1 the first, third and fourth rows are kept, and null rows
            // yield an empty list.
            data.forEach { pickData ->
                if (count < 3 && pickData.recommendStatus == "1") {
                    count++
                    limitData.add(pickData)
                }
            }
        }
        homeViewModel.selectedItem.value = limitData

    }
}
