/*
 * Gson model of one page of notices; the page counters arrive as strings, and list stays null when
 * the JSON has no list.
 */
package app.notice

import com.google.gson.annotations.SerializedName

data class NoticeCenterPage(
    @SerializedName("pageNum")
    val pageNum: String="",
    @SerializedName("pageSize")
    val pageSize: String="",
    @SerializedName("total")
    val total: String="",
    @SerializedName("list")
    val list: ArrayList<NoticeCenterInfo>? = null
) {
    override fun toString(): String =
        "NoticeCenterData2(pageNum=$pageNum, pageSize=$pageSize, total=$total, noticeCenterList=$list)"
}
