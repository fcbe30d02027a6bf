/*
 * Response parameters, where the JSON field showUrl maps to baseUrl, which defaults to empty.
 */
package app.hospital3

import com.google.gson.annotations.SerializedName

data class HospotalParams(
    @SerializedName("showUrl") val baseUrl: String? = ""
)
