/*
 * Gson-mapped dictionary entry; every field falls back to an empty string when its JSON key is
 * absent.
 */
package app.hospital3

import com.google.gson.annotations.SerializedName

data class RecommendHosType(
    @SerializedName("dictLabel") var dictLabel: String = "",
    @SerializedName("dictCode") private var dictCode: String = "",
    @SerializedName("dictValue") var dictValue: String = ""
)
