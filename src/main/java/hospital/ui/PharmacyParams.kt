/*
 * Gson model that reads the JSON key showUrl into the nullable baseUrl property.
 */
package hospital.ui

import com.google.gson.annotations.SerializedName

data class PharmacyParams(
    @SerializedName("showUrl")
    val baseUrl: String? = "",
)
