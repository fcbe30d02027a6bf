/*
 * Describes one news entry as Gson reads it. Every field is a nullable String, so the page
 * counters also arrive as text.
 */
package velnenix

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON keep "", while an explicit JSON null sets null.
 */
data class VelneNixInfo(
    @SerializedName("title")
    val title: String? = "", // 标签-标题
    @SerializedName("pic")
    val pic: String? = "", // 图片
    @SerializedName("link")
    val link: String? = "", // 详情-链接
    @SerializedName("source")
    val source: String? = "", // 来源
    @SerializedName("abstract")
    val `abstract`: String? = "", // 标签-摘要 <abstract>
    @SerializedName("fileName")
    val fileName: String? = "",
    @SerializedName("file")
    val file: String? = "",
    @SerializedName("date")
    val date: String? = "", //时间
    @SerializedName("PageCount")
    val PageCount: String? = "",
    @SerializedName("PageIndex")
    val PageIndex: String? = "", //当前页面
    @SerializedName("DataCount")
    val DataCount: String? = ""
)
