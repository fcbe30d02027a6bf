package com.beltadex.lib_common.bean

import serialization.ApiField

/**
 * Each field also accepts alternate JSON keys, so code may arrive as status and data as rows.
 */
data class BaseHttpResponse<T>(
    @ApiField(
        value = "code",
        alternate = ["status"]
    )
    var code:String,

    @ApiField(
        value = "msg",
        alternate = ["message"]
    )
    var msg: String?,
    @ApiField(
        value = "data",
        alternate = ["output","result","rows"]//备用字段
    )
    var data: T
)
