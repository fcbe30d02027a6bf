/*
 * Gson model for one dictionary entry; submitRecommend passes on its label and value, but not its
 * code.
 */
package hospital.ui

import com.google.gson.annotations.SerializedName

data class RecommendHosType(
    @SerializedName("dictLabel")
    var dictLabel: String = "",
    @SerializedName("dictCode")
    var dictCode: String = "",
    @SerializedName("dictValue")
    var dictValue: String = "",
)
