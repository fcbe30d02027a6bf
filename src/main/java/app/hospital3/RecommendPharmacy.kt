/*
 * Gson model of a paged pharmacy response. Because every field has a default, code is "100" unless
 * the JSON sets it, and params and rows stay null when absent.
 */
package app.hospital3

import com.google.gson.annotations.SerializedName

data class RecommendPharmacy(
    @field:SerializedName("code")
    val code: String = "100",
    @field:SerializedName("msg")
    val msg: String? = "",
    @field:SerializedName("params")
    val pharmacyParams: PharmacyParams? = null,
    @field:SerializedName("rows")
    val pharmacyList: ArrayList<RecommendHospital>? = null
)
