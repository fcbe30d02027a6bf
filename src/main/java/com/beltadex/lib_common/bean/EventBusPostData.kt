package com.beltadex.lib_common.bean

import com.beltadex.lib_common.util.EventBusEnum

/**
 * EventBus payload: what happened (type) and its value (data).
 */
data class EventBusPostData(val type: EventBusEnum, val data: Any?)
