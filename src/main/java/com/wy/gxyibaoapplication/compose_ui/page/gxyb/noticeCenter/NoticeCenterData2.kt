/*
 * Gson model of one page of notices: the paging numbers arrive as strings, and the JSON "list"
 * array maps to noticeCenterList.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.google.gson.annotations.SerializedName

data class NoticeCenterData2(
    @SerializedName("pageNum")
    val pageNum: String? = "",
    @SerializedName("pageSize")
    val pageSize: String? = "",
    @SerializedName("total")
    val total: String? = "",
    @SerializedName("list")
    val noticeCenterList: ArrayList<NoticeCenterInfo>? = null,
)
