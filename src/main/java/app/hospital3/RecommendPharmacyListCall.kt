package app.hospital3

import app.network.ApiHolder

internal class RecommendPharmacyListCall(
    private val token: String,
    private val province: String,
    private val city: String,
    private val hospitalName: String,
    private val pharmacyType: String,
    private val keyword: String,
    private val pageNo: String,
    private val pageSize: String
) {
    /**
     * Passes every filter and the paging values unchanged as strings; returns the same response
     * object after tagging its rows.
     */
    suspend fun load(): RecommendPharmacy {
        val response = ApiHolder.api.listDrugstoresFiltered(
            token,
            "Authorization",
            province,
            city,
            hospitalName,
            pharmacyType,
            keyword,
            pageNo,
            pageSize
        )
        // Every row takes the value carried in the response params
        response.pharmacyList?.forEach {
            // When pharmacyParams is null, each row's tag is set to null.
            it.tag = response.pharmacyParams?.baseUrl
        }
        return response
    }
}
