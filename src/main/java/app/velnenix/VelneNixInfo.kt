/*
 * Holds one news item as Gson reads it from feed JSON. Each field maps to the key named in its
 * annotation, is nullable and declares an empty-string default. The list screen shows title and
 * date and opens link.
 */
package app.velnenix

import com.google.gson.annotations.SerializedName

data class VelneNixInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("pic")
    val pic: String? = "",
    @SerializedName("link")
    val link: String? = "",
    @SerializedName("source")
    val source: String? = "",
    @SerializedName("abstract")
    val abstract: String? = "",
    @SerializedName("fileName")
    val fileName: String? = "",
    @SerializedName("file")
    val file: String? = "",
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("PageCount")
    val PageCount: String? = "",
    @SerializedName("PageIndex")
    val PageIndex: String? = "",
    @SerializedName("DataCount")
    val DataCount: String? = "",
)
