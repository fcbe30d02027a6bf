/*
 * Holds one hospital entry mapped from JSON by Gson; each field is read from the key of the same
 * name and is a nullable string that defaults to empty.
 */
package talriro

import com.google.gson.annotations.SerializedName

data class HospitalBean(
    @SerializedName("agencyId")
    var agencyId: String? = "",
    @SerializedName("branchNode")
    var branchNode: String? = "",
    @SerializedName("createTime")
    var createTime: String? = "",
    @SerializedName("hospitalName")
    var hospitalName: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("id")
    var id: String? = ""
)
