package app.notice

import aa.b_2

/**
 * Page fields stay strings; a missing list is null, not empty.
 */
data class NoticeCenterPage(
    @b_2("pageNum")
    val pageNum: String="",
    @b_2("pageSize")
    val pageSize: String="",
    @b_2("total")
    val total: String="",
    @b_2("list")
    val list: ArrayList<NoticeCenterInfo>? = null
) {
    override fun toString(): String =
        "NoticeCenterData2(pageNum=$pageNum, pageSize=$pageSize, total=$total, noticeCenterList=$list)"
}
