package hospital.ui

import com.google.gson.annotations.SerializedName

/**
 * Reply of the drugstore list, unwrapped (not in BaseHttpResponse): code, msg, rows and
 * params.showUrl (the base of the pharmacy images).
 */
data class DrugstoreListResult(
    @SerializedName("code") var code: String? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("rows") var list: List<PharmacyInfo>? = null,
    @SerializedName("params") var params: DrugstoreParams? = null,
)

data class DrugstoreParams(
    @SerializedName("showUrl") var showUrl: String? = null,
)
