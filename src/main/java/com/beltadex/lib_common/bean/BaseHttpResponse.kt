/*
 * Generic Gson envelope for server replies: each field takes its primary JSON key or a listed
 * alternate, so differently named responses fill code, msg and data.
 */
package com.beltadex.lib_common.bean

import com.google.gson.annotations.SerializedName

data class BaseHttpResponse<T>(
    @SerializedName(
        value = "code",
        alternate = ["status"]
    )
    var code:String,

    @SerializedName(
        value = "msg",
        alternate = ["message"]
    )
    var msg: String?,
    @SerializedName(
        value = "data",
        alternate = ["output","result","rows"]//备用字段
    )
    var data: T
)
