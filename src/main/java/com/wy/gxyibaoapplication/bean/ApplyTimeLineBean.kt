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

/** Where a step sits on the time line. */
enum class ApplyTimeLineType { location_head, location_middle, location_end }

/** How far a step has got. */
enum class ApplyTimeLineState { state_wait, state_doing, state_done }
