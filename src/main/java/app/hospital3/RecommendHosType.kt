package app.hospital3

import aa.b_2

/**
 * dictCode is private, so only dictLabel and dictValue are readable outside.
 */
data class RecommendHosType(
    @b_2("dictLabel") var dictLabel: String = "",
    @b_2("dictCode") private var dictCode: String = "",
    @b_2("dictValue") var dictValue: String = ""
)
