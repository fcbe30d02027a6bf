/*
 * Gson model for a home-screen notice. Every field is a nullable string defaulting to empty, so
 * times and status stay unparsed text.
 */
package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because an explicit JSON null replaces the empty default.
 */
data class GXYBHomeNoticeBean(
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("createTime")
    val createTime: String? = "",
    @SerializedName("endTime")
    val endTime: String? = "",
    @SerializedName("noticeId")
    val noticeId: String? = "",
    @SerializedName("noticeName")
    val noticeName: String? = "",
    @SerializedName("startTime")
    val startTime: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("updateTime")
    val updateTime: String? = ""
)
