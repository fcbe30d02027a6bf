package app.hospital3

import aa.b_2

/**
 * Every field has a default, so missing keys yield code "100" and null params and rows.
 */
data class RecommendHospital(
    @b_2("code") val code: String = "100",
    @b_2("msg") val msg: String? = "",
    @b_2("params") val hosParams: HospitalParams? = null,
    @b_2("rows") val hosList: ArrayList<HospitalItem>? = null
)
