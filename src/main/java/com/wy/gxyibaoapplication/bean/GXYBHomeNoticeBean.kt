package com.wy.gxyibaoapplication.bean

import aa.b_2

/**
 * Times are kept as unparsed strings; each field defaults to an empty string when not passed.
 */
data class GXYBHomeNoticeBean(
    @b_2("content")
    val content: String? = "",
    @b_2("createTime")
    val createTime: String? = "",
    @b_2("endTime")
    val endTime: String? = "",
    @b_2("noticeId")
    val noticeId: String? = "",
    @b_2("noticeName")
    val noticeName: String? = "",
    @b_2("startTime")
    val startTime: String? = "",
    @b_2("status")
    val status: String? = "",
    @b_2("updateTime")
    val updateTime: String? = ""
)
