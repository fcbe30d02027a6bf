package com.wy.gxyibaoapplication.bean

import com.google.gson.annotations.SerializedName

/**
 * @property noticeId String?
 * @property img String?
 * @property path String?
 * @property content String?
 * @property modularId String?
 * @property isFrame String?
 * @property actionType String?
 */
data class HomeCarousel(
    @field:SerializedName("noticeId") val noticeId: String? = "",
    @field:SerializedName("img") val img: String? = "",
    @field:SerializedName("path") val path: String? = "",
    @field:SerializedName("content") val content: String? = "",
    @field:SerializedName("modularId") val modularId: String? = "",
    @field:SerializedName("isFrame") val isFrame: String? = "",
    @field:SerializedName("actionType") val actionType: String? = "",
)
