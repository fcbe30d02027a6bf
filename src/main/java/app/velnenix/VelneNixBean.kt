/*
 * Gson shape of a feed response: items under the key "lists".
 */
package app.velnenix

import com.google.gson.annotations.SerializedName

data class VelneNixBean(
    @SerializedName("lists")
    val lists: ArrayList<VelneNixInfo>? = null,
)
