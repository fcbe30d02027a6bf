package app.dralatro.home

import com.wy.gxyibaoapplication.net.RetrofitManager
import hospital.ui.DrugstoreListResult

suspend fun fetchRecommendPharmacies(token: String, hospitalId: String): DrugstoreListResult {
    val result = RetrofitManager.requestApiService.getRecommendedDrugstores(
        token, "Authorization", "1", hospitalId
    )
    // Each row's imageBaseUrl gets params.showUrl. If params is null, every row gets "".
    result.list?.forEach { it.imageBaseUrl = result.params?.showUrl.orEmpty() }
    return result
}
