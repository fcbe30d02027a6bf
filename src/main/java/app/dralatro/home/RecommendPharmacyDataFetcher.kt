package app.dralatro.home

import app.hospital3.RecommendPharmacy
import app.network.ApiHolder

suspend fun fetchRecommendPharmacies(token: String, hospitalId: String): RecommendPharmacy {
    val result = ApiHolder.apiService.listDrugstores(
        token, "Authorization", "1", hospitalId
    )
    // Each row's tag gets params.baseUrl. If params is null, every tag becomes null.
    result.rows?.forEach { it.tag = result.params?.baseUrl }
    return result
}
