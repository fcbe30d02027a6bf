package com.wy.gxyibaoapplication.bean

import aa.b_2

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
    @field:b_2("noticeId") val noticeId: String? = "",
    @field:b_2("img") val img: String? = "",
    @field:b_2("path") val path: String? = "",
    @field:b_2("content") val content: String? = "",
    @field:b_2("modularId") val modularId: String? = "",
    @field:b_2("isFrame") val isFrame: String? = "",
    @field:b_2("actionType") val actionType: String? = "",
)
