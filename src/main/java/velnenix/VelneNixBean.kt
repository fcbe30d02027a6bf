/*
 * Gson reads a page's entries from its "lists" key into this holder.
 */
package velnenix

import com.google.gson.annotations.SerializedName

data class VelneNixBean(
    @SerializedName("lists")
    val lists: ArrayList<VelneNixInfo>? = null
)
