package com.wy.gxyibaoapplication.bean

/**
 * content and num default to empty strings but still accept null.
 */
data class ApplyTimeLineBean(
    var type: ApplyTimeLineType,
    var state: ApplyTimeLineState,
    var content: String? = "",
    var num: String ?= ""
)
