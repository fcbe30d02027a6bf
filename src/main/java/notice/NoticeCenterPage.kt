/*
 * Gson model for one page of notices. The paging numbers arrive as strings, and the JSON key
 * "list" is read into noticeCenterList, which stays null when the key is absent.
 */
package notice

import com.google.gson.annotations.SerializedName

//通告公告分页
data class NoticeCenterPage(
    // 当前页码
    @SerializedName("pageNum") val pageNum: String? = "",

    // 每页大小
    @SerializedName("pageSize") val pageSize: String? = "",
    // 总个数
    @SerializedName("total") val total: String? = "",
    // item数据
    @SerializedName("list") val noticeCenterList: ArrayList<NoticeCenterInfo>? = null
){
    override fun toString(): String {
        return "NoticeCenterData2(pageNum=$pageNum, pageSize=$pageSize, total=$total, noticeCenterList=$noticeCenterList)"
    }
}
