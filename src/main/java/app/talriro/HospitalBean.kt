/*
 * Gson model of one hospital; all fields are nullable strings that default to empty when the key
 * is missing.
 */
package app.talriro

import com.google.gson.annotations.SerializedName

data class HospitalBean(
    @SerializedName("agencyId") val agencyId: String? = "",
    @SerializedName("branchNode") val branchNode: String? = "",
    @SerializedName("createTime") val createTime: String? = "",
    @SerializedName("hospitalName") val hospitalName: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("id") val id: String? = ""
)
