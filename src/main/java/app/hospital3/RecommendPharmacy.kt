package app.hospital3

import serialization.ApiField

/**
 * code defaults to "100"; msg defaults to empty, params and rows to null.
 */
data class RecommendPharmacy(
    @field:ApiField("code")
    val code: String = "100",
    @field:ApiField("msg")
    val msg: String? = "",
    @field:ApiField("params")
    val pharmacyParams: PharmacyParams? = null,
    @field:ApiField("rows")
    val pharmacyList: ArrayList<RecommendHospital>? = null
)
